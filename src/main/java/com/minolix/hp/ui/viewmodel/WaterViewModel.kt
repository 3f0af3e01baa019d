package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.LoadWaterInsightJob
import app.continuation.waterDrinkJob
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.DrinkWaterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import util.DateFormatter
import java.util.Date

/** The water screen's data: today's cups and the last seven days' records. */
class WaterViewModel : BaseViewModel() {
    /** Today's cups, set by the drink job. */
    var cups = 0
    val cupsData = MutableLiveData<Int>()
    val insightData = MutableLiveData<List<DrinkWaterEntity>>()

    private val dao get() = SQLDatabase.getInstance().drinkWaterDao()

    /** Loads today's cups and the week. */
    fun load() = viewModelScope.launch(Dispatchers.IO) {
        val today = DateFormatter.formatDate(Date(), StringDecoder.decode("", ""))
        cups = dao.query(today)?.cups ?: 0
        cupsData.postValue(cups)
        LoadWaterInsightJob(this@WaterViewModel).invoke()
    }

    /** Logs one cup for today (the drink job keeps it within the daily goal). */
    fun drink() = viewModelScope.launch(Dispatchers.IO) {
        waterDrinkJob(this@WaterViewModel)
        cupsData.postValue(cups)
        loadInsightData()
    }

    /** The records of the last seven days, today included. */
    suspend fun loadInsightData() {
        val from = DateFormatter.dayTime(System.currentTimeMillis()) - 6 * 24 * 3600 * 1000L
        insightData.postValue(dao.query(from))
    }
}
