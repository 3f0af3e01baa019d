package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.model.PressureBean
import app.repository.LocalPushSource
import com.frame.mvvm.base.Ktx
import config.ViewConfig
import kotlinx.coroutines.launch
import messages.StringDecoder
import util.DateFormatter

class PressureViewModel : BaseViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }

    /** The keys of [recordSummary]: the reading with the highest systolic, the one with the lowest diastolic value, the newest. */
    enum class KEYS(val key: Int) { SYSTOLIC(0), DIASTOLIC(1), LATEST(2) }

    /** The keys of [statisticsData]: the newest reading, the highest and lowest values, the average. */
    enum class StatType(val value: Int) { FIRST(0), MAX(1), MIN(2), AVERAGE(3) }

    /** The month's records ([pressureLoadCoroutine]): none, their statistics, the list with its ad rows, the chart's bars. */
    val emptyData = MutableLiveData<Boolean>()
    val statisticsData = MutableLiveData<Map<Int, BloodPressureEntity>>()
    val pressureData = MutableLiveData<List<PressureBean>>()
    val viewConfigData = MutableLiveData<List<ViewConfig>>()

    /** The chart's bars: every reading ([isAll]) or the last seven, newest first when [isLatest]; records have no [dataType] here. */
    suspend fun loadViewConfigs(isLatest: Boolean, isAll: Boolean, dataType: Int): List<ViewConfig> {
        val dao = SQLDatabase.getInstance().bloodPressureDao()
        val records = if (isAll) dao.queryAllEffective() else dao.queryAllEffective(7)
        return (if (isLatest) records else records.reversed()).map { record ->
            val (level, color) = LocalPushSource.evaluate(record)
            ViewConfig(
                record.contract.toFloat(), record.diastole.toFloat(), color, color,
                DateFormatter.format(record.addTimeStamp, StringDecoder.decode("", "")),
                LocalPushSource.getLevelName(Ktx.app, level)
            )
        }
    }

    /** The result screen's chart: the latest readings, oldest first. */
    val pushResultData = MutableLiveData<List<BloodPressureEntity>>()
    val recordSummary = MutableLiveData<Map<Int, BloodPressureEntity>>()

    /** The newest record kept (not deleted), or null when there is none. */
    suspend fun loadLatest(): BloodPressureEntity? = SQLDatabase.getInstance().bloodPressureDao().queryAllEffective(1).firstOrNull()

    /** Loads the result screen's chart data: the last seven readings and their extremes. */
    fun loadChartData(b: Boolean, async: Boolean) {
        viewModelScope.launch {
            val list = SQLDatabase.getInstance().bloodPressureDao().queryAllEffective(7).reversed()
            if (list.isNotEmpty()) {
                recordSummary.value = mapOf(
                    KEYS.SYSTOLIC.key to list.maxBy { it.contract },
                    KEYS.DIASTOLIC.key to list.minBy { it.diastole },
                    KEYS.LATEST.key to list.last()
                )
            }
            pushResultData.value = list
        }
    }
}
