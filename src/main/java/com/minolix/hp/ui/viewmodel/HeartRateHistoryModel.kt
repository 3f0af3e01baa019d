/*
 * Reads heart rate records on the IO dispatcher and publishes them in records. A null level asks
 * for every kept record, any other level only those with its status.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.BloodPressureLevels
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.HeartRateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The heart rate history: every kept record, newest first, or those of one state. */
class HeartRateHistoryModel : BaseViewModel() {
    val records = MutableLiveData<List<HeartRateEntity>>()

    fun load(level: BloodPressureLevels.Level?) {
        viewModelScope.launch {
            // withContext hands back the query's list, so records is set after returning to
            // viewModelScope's main dispatcher.
            records.value = withContext(Dispatchers.IO) {
                val dao = SQLDatabase.getInstance().heartRateDao()
                if (level == null) dao.queryAllEffective() else dao.queryByStatusEffective(level.status)
            }
        }
    }
}
