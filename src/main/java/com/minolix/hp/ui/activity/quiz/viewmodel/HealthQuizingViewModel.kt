package com.minolix.hp.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.req.QuestionListReq
import com.minolix.hp.network.entity.resp.QuestionList
import com.minolix.hp.network.entity.resp.QuizModuleList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkRequestHelper

/** The questions of one quiz module, the answers chosen on its pages, and their submission. */
class HealthQuizingViewModel : BaseViewModel() {
    lateinit var moduleList: QuizModuleList

    /** What the quiz screen observes. */
    class Events {
        /** The module's questions, once loaded. */
        val questions = MutableLiveData<QuestionList>()

        /** Posted once the answers are submitted and the result is stored. */
        val finish = MutableLiveData<Unit?>()

        /** Posted when the questions could not be loaded: the no-network page shows. */
        val visibility = MutableLiveData<Boolean>()

        /** False once a submission has ended (the loading shown while it runs goes). */
        val loading = MutableLiveData<Boolean>()
    }

    val events = Events()

    fun quiz(): QuizModuleList = moduleList

    /** The loaded questions, with the options chosen so far marked selected. */
    fun questions(): QuestionList = events.questions.value ?: QuestionList(null)

    /** Loads the module's questions from the backend. */
    fun loadQuestions() {
        viewModelScope.launch {
            val result = NetworkRequestHelper.request(ApiClient) { getQuestionList(QuestionListReq(moduleList.id)) }
            val data = result.data
            if (result.error == null && data != null) {
                events.questions.value = data
            } else {
                events.visibility.value = true
            }
        }
    }

    /** Sends the chosen answers; the result is stored and [Events.finish] posted (see [SubmitQuizCoroutine]). */
    fun submit() {
        viewModelScope.launch(Dispatchers.IO) { SubmitQuizCoroutine(this@HealthQuizingViewModel).run() }
    }
}
