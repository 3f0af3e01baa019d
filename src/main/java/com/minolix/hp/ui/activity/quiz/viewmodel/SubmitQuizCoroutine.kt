/*
 * Sends the answers chosen in the quizzing view model and, on success, stores the quiz, its
 * questions, the returned result and the current language, then asks the screen to finish. On
 * error it clears the loading state and shows a toast on the main thread.
 */
package com.minolix.hp.ui.activity.quiz.viewmodel

import app.api.ApiClient
import network.NetworkRequestHelper
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.network.entity.req.Answer
import com.minolix.hp.network.entity.req.AnswerList
import com.minolix.hp.network.entity.resp.QuizResultResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locale.LocaleManager
import prefs.PrefsHelper
import messages.StringDecoder
internal class SubmitQuizCoroutine(
    private val viewModel: HealthQuizingViewModel,
) {
    suspend fun run() {
        val result = NetworkRequestHelper.request(ApiClient) {
                val list = ArrayList<Answer>()
                viewModel.questions().list?.forEach { question ->
                    var selectIdx = 1
                    question.list.forEach { if (it.isSelect) selectIdx = it.idx }
                    list.add(Answer(question.id, selectIdx))
                }
                answerQuestion(AnswerList(viewModel.quiz().id, list))
            }
        if (result.error == null) {
            (result.data as QuizResultResp?)?.let {
                // Loading is cleared here only when the call succeeded and returned data.
                viewModel.events.loading.postValue(false)
                PrefsHelper.put(StringDecoder.decode("", "") + viewModel.quiz().type, viewModel.quiz(), false)
                PrefsHelper.put(StringDecoder.decode("", "") + viewModel.quiz().type, viewModel.questions(), false)
                PrefsHelper.put(StringDecoder.decode("", "") + viewModel.quiz().type, it.result, false)
                PrefsHelper.putString(StringDecoder.decode("", "") + viewModel.quiz().type, LocaleManager.currentLanguage(), false)

                viewModel.events.finish.postValue(null)
            }
        }
        // This is a separate check, not an else, so it runs only on the error path.
        if (result.error != null) {
            viewModel.events.loading.postValue(false)
            // Switches to the main thread so the toast is shown there, whatever dispatcher run()
            // is called on.
            withContext(Dispatchers.Main) {
                ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
            }
        }
    }

}
