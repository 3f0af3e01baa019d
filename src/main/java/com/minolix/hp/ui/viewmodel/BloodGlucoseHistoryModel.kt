/*
 * Loads the kept blood glucose records into records. load launches in viewModelScope, runs the
 * Room query on IO and sets the value back on the main dispatcher.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The blood glucose history: every kept record, newest first. */
class BloodGlucoseHistoryModel : BaseViewModel() {
    val records = MutableLiveData<List<BloodGlucoseEntity>>()

    fun load() {
        viewModelScope.launch {
            // orEmpty turns a null result into an empty list, so observers never get null.
            records.value = withContext(Dispatchers.IO) { SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective().orEmpty() }
        }
    }
}
