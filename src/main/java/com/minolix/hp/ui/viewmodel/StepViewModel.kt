package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.LoadInsightCoroutine
import app.continuation.LoadWeekStepCoroutine
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.StepEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import util.DateFormatter
import java.util.Date

/** The step screen's data: today's steps from the step records, the week and its insight. */
class StepViewModel : BaseViewModel() {
    val todaySteps = MutableLiveData<Int>()
    /** The week's daily average and its seven days' records (set by [LoadWeekStepCoroutine]). */
    val weekResult = MutableLiveData<Pair<Float, ArrayList<StepEntity>>>()
    /** The week's highest and lowest day and the daily average (set by [LoadInsightCoroutine]). */
    val insightResult = MutableLiveData<Triple<StepEntity?, StepEntity?, Float>>()

    fun loadToday() = viewModelScope.launch(Dispatchers.IO) {
        val today = DateFormatter.formatDate(Date(), StringDecoder.decode("", ""))
        todaySteps.postValue(SQLDatabase.getInstance().stepDao().query(today)?.step ?: 0)
    }

    fun loadWeek() = viewModelScope.launch {
        LoadWeekStepCoroutine(this@StepViewModel)
        LoadInsightCoroutine(this@StepViewModel)
    }

    companion object {
        /** The seven days up to [time]'s, oldest first, written as the step records' dates. */
        fun weekDates(model: StepViewModel, time: Long): List<String> =
            (6 downTo 0).map { DateFormatter.formatDate(Date(time - it * 86_400_000L), StringDecoder.decode("", "")) }
    }
}
