package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.BloodPressureLevels
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.HeartRateEntity
import config.ViewConfig
import kotlinx.coroutines.launch
import messages.StringDecoder
import util.DateFormatter

class HeartRateRecordModel : BaseViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }

    /** The newest record kept (not deleted), or null when there is none. */
    suspend fun loadLatest(): HeartRateEntity? = SQLDatabase.getInstance().heartRateDao().queryAllEffective(1).firstOrNull()

    /** The chart card's data: the newest reading and a bar per reading, oldest first (none: no records). */
    class UiState(val latest: HeartRateEntity?, val chartData: List<ViewConfig>)

    val uiState = MutableLiveData<UiState>()

    /** Loads the newest [pageSize] readings (of [level]; every state when null) into [uiState]; [isCache] keeps one loaded. */
    fun load(level: BloodPressureLevels.Level?, pageSize: Int, isCache: Boolean) {
        if (isCache && uiState.value != null) return
        viewModelScope.launch {
            val dao = SQLDatabase.getInstance().heartRateDao()
            val list = if (level == null) dao.queryAllEffective(pageSize) else dao.queryByStatusEffective(level.status).take(pageSize)
            uiState.value = UiState(list.firstOrNull(), list.reversed().map {
                val range = BloodPressureLevels.levelOf(it.bmpStatus, it.bmpValue).range
                ViewConfig(it.bmpValue.toFloat(), range.first, range.second, DateFormatter.format(it.addTimeStamp, StringDecoder.decode("", "")))
            })
        }
    }
}
