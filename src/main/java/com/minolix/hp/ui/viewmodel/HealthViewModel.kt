package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.DrinkWaterQueryCoroutine
import app.continuation.HealthNewsLoaderCoroutine
import app.continuation.loadWaterDataJob
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.entity.DrinkWaterEntity
import com.minolix.hp.model.NewsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The health tab's data: today's water and the health news list. */
class HealthViewModel : BaseViewModel() {
    /** Today's water record (null before the first cup). */
    val drinkWaterLiveData = MutableLiveData<DrinkWaterEntity?>()

    /** Today's cups. */
    val waterCups = MutableLiveData<Int>()

    /** The health news rows, with ad rows between them and a "more" row last. */
    val newsLiveData = MutableLiveData<List<NewsBean>>()

    /** Loads today's cups. */
    fun loadWater() = viewModelScope.launch { loadWaterDataJob(this@HealthViewModel) }

    /** Loads today's water record again (after a cup was logged). */
    fun queryDrinkWater() = viewModelScope.launch { DrinkWaterQueryCoroutine(this@HealthViewModel).run() }

    /** Loads the first [limit] health news, an ad row after every [interval]-th. */
    fun loadNews(limit: Int, interval: Int) =
        viewModelScope.launch(Dispatchers.IO) { HealthNewsLoaderCoroutine(limit, this@HealthViewModel, interval).run() }
}
