package com.minolix.hp.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.resp.QuestionList
import com.minolix.hp.network.entity.resp.QuizModuleList
import com.minolix.hp.network.entity.resp.QuizResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A quiz's stored result, with the module and the answered questions it came from. */
class HealthQuizResultViewModel : BaseViewModel() {
    lateinit var mutableModuleList: QuizModuleList
    lateinit var mutableQuestionList: QuestionList
    lateinit var mutableResult: QuizResult

    class LoadState {
        /** Gets true once the result is in [mutableResult]. */
        val loaded = MutableLiveData<Boolean>()
    }

    val loadState = LoadState()

    fun quiz(): QuizModuleList = mutableModuleList

    val quizInfo: QuizModuleList get() = mutableModuleList

    val quizResult: QuizResult get() = mutableResult

    /** Loads the stored result of the quiz of type [quizType] (see [LoadResultFromMmkvCoroutine]). */
    fun getHealthQuizResultById(quizType: Int) {
        viewModelScope.launch(Dispatchers.IO) { LoadResultFromMmkvCoroutine(quizType, this@HealthQuizResultViewModel).run() }
    }

    /** Loads the stored result of the MBTI quiz; runs off the main thread. */
    suspend fun loadResult() = LoadResultFromMmkvCoroutine(QuizModuleList.QUIZ_TYPE_MBTI, this).run()
}
