package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import util.DateFormatter
import java.util.Date

/** The step screen's data: today's steps from the step records. */
class StepViewModel : BaseViewModel() {
    val todaySteps = MutableLiveData<Int>()

    fun loadToday() = viewModelScope.launch(Dispatchers.IO) {
        val today = DateFormatter.formatDate(Date(), StringDecoder.decode("", ""))
        todaySteps.postValue(SQLDatabase.getInstance().stepDao().query(today)?.step ?: 0)
    }
}
