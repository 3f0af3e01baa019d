package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.BloodGlucoseLevels
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import config.ViewConfig
import kotlinx.coroutines.launch
import util.DateFormatter

class BloodGlucoseRecordModel : BaseViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }

    /** A chart's data: a bar per reading (oldest first; value in mg/dL, grade colour, date) and the newest reading. */
    class Record(val items: List<ViewConfig>, val latest: BloodGlucoseEntity?)

    val record = MutableLiveData<Record>()

    /** The newest record kept (not deleted), or null when there is none. */
    suspend fun loadLatest(): BloodGlucoseEntity? = SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective(1).firstOrNull()

    /** Loads the chart of the last seven readings into [record]. */
    fun loadRecord() {
        viewModelScope.launch {
            val list = SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective(7)
            record.value = Record(list.reversed().map {
                val color = BloodGlucoseLevels.grade(it.bloodGlucoseStatus, it.bloodGlucoseValue).color
                ViewConfig(it.bloodGlucoseValue, color, color, DateFormatter.formatTime(it.addTimeStamp, "MM/dd"))
            }, list.firstOrNull())
        }
    }
}
