/*
 * Restores a quiz's stored module list, question list and result from MMKV into the result view
 * model, then decides whether to show them or fetch a new result. Each value is read under a key
 * made from a decoded prefix plus the quiz type and parsed with Gson. A value that is missing or
 * fails to parse leaves its view model field unchanged. If the stored language matches the current
 * one, loading ends at once. Otherwise the stored answers are sent again, and a successful reply
 * is written back to storage with the current language.
 */
package com.minolix.hp.ui.activity.quiz.viewmodel

import app.api.ApiClient
import network.NetworkRequestHelper
import com.minolix.hp.network.entity.req.Answer
import com.minolix.hp.network.entity.req.AnswerList
import com.minolix.hp.network.entity.resp.QuestionList
import com.minolix.hp.network.entity.resp.QuizModuleList
import com.minolix.hp.network.entity.resp.QuizResult
import com.minolix.hp.network.entity.resp.QuizResultResp
import com.tencent.mmkv.MMKV
import json.GsonProvider
import app.locale.LocaleManager
import prefs.PrefsHelper
import messages.StringDecoder
internal class LoadResultFromMmkvCoroutine(
    private val quizType: Int,
    private val viewModel: HealthQuizResultViewModel,
) {
    suspend fun run() {
        var json: String
        var moduleList: QuizModuleList? = null
        try {
            // readString never throws, so a missing key yields an empty string, which Gson parses
            // to null, and the let below is skipped.
            json = readString(StringDecoder.decode("", "") + quizType)
            moduleList = GsonProvider.gson().fromJson(json, QuizModuleList::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        moduleList?.let {
            viewModel.mutableModuleList = it
        }

        var questionList: QuestionList? = null
        try {
            json = readString(StringDecoder.decode("", "") + quizType)
            questionList = GsonProvider.gson().fromJson(json, QuestionList::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        questionList?.let {
            viewModel.mutableQuestionList = it
        }

        var result: QuizResult? = null
        try {
            json = readString(StringDecoder.decode("", "") + quizType)
            result = GsonProvider.gson().fromJson(json, QuizResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result?.let {
            viewModel.mutableResult = it
        }

        // The language key is built from viewModel.quiz().type, not from the constructor's
        // quizType.
        val savedLanguage = readString(StringDecoder.decode("", "") + viewModel.quiz().type)
        // The stored result is already in the current language, so no request is needed.
        if (savedLanguage == LocaleManager.currentLanguage()) {
            viewModel.loadState.loaded.postValue(true)
            return
        }

        val response = NetworkRequestHelper.request(ApiClient) {
                val list = ArrayList<Answer>()
                // Answers come from mutableQuestionList, which may have been restored just above;
                // if its list is null, an empty answer list is sent.
                viewModel.mutableQuestionList.list?.forEach { question ->
                    var selectIdx = 1
                    question.list.forEach { if (it.isSelect) selectIdx = it.idx }
                    list.add(Answer(question.id, selectIdx))
                }
                answerQuestion(AnswerList(viewModel.quiz().id, list))
            }
        if (response.error == null) {
            (response.data as QuizResultResp?)?.let {
                // Storing the quiz, questions, result and language together lets the next load
                // match the current language and skip the request.
                PrefsHelper.put(StringDecoder.decode("", "") + viewModel.quiz().type, viewModel.quiz(), false)
                PrefsHelper.put(StringDecoder.decode("", "") + viewModel.quiz().type, viewModel.mutableQuestionList, false)
                PrefsHelper.put(StringDecoder.decode("", "") + viewModel.quiz().type, it.result, false)
                PrefsHelper.putString(StringDecoder.decode("", "") + viewModel.quiz().type, LocaleManager.currentLanguage(), false)

                viewModel.mutableResult = it.result
                viewModel.loadState.loaded.postValue(true)
            }
        } else if (result != null) {
            // The request failed: the stored result is shown in its stored language.
            viewModel.loadState.loaded.postValue(true)
        }
    }

    /**
     * Uses PrefsHelper's instance when set, otherwise the default MMKV instance.
     */
    private fun getMmkvSafe(): MMKV {
        return PrefsHelper.mmkv ?: MMKV.defaultMMKV()
    }

    // Reads a stored string, falling back to an empty string when it is missing or unreadable.
    private fun readString(key: String): String {
        return try {
            // decodeString returns null for an absent key, which becomes an empty string here.
            getMmkvSafe().decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
