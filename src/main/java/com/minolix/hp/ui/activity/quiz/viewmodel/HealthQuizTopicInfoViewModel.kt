package com.minolix.hp.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.resp.QuizModuleList

/** The topic info of one quiz module: the start button shows once the backend still offers the module. */
class HealthQuizTopicInfoViewModel : BaseViewModel() {
    lateinit var quizModule: QuizModuleList

    /** Gets the module (as the backend has it now) once it is found among the backend's modules. */
    val showContent = MutableLiveData<QuizModuleList>()

    /** Looks the module up among the backend's quiz modules; runs off the main thread. */
    fun loadTopicInfo() {
        val modules = try {
            ApiClient.api.getQuizModuleList().execute().body()?.data?.list
        } catch (e: Exception) {
            null
        }
        modules?.firstOrNull { it.id == quizModule.id }?.let { showContent.postValue(it) }
    }
}
