package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import kotlinx.coroutines.launch

class PressureViewModel : BaseViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }

    /** The keys of [recordSummary]: the reading with the highest systolic, the one with the lowest diastolic value, the newest. */
    enum class KEYS(val key: Int) { SYSTOLIC(0), DIASTOLIC(1), LATEST(2) }

    /** The result screen's chart: the latest readings, oldest first. */
    val pushResultData = MutableLiveData<List<BloodPressureEntity>>()
    val recordSummary = MutableLiveData<Map<Int, BloodPressureEntity>>()

    /** The newest record kept (not deleted), or null when there is none. */
    suspend fun loadLatest(): BloodPressureEntity? = SQLDatabase.getInstance().bloodPressureDao().queryAllEffective(1).firstOrNull()

    /** Loads the result screen's chart data: the last seven readings and their extremes. */
    fun loadProductPopup(b: Boolean, async: Boolean) {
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
