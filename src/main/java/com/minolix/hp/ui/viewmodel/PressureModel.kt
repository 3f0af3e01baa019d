package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.LocalPushSource
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.model.PressureBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.StringDecoder
import prefs.PrefsHelper

/** The blood pressure records screens' model: the record list, and the delete of a record. */
class PressureModel : BaseViewModel() {
    val records = MutableLiveData<List<PressureBean>>()
    val switchChanged = MutableLiveData<Boolean>()
    val deleteSuccess = MutableLiveData<Boolean>()

    /** Loads the records, newest first, each with its level and colour. */
    fun load() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                SQLDatabase.getInstance().bloodPressureDao().queryAllEffective()
            }
            records.value = list.map { entity ->
                val levelAndColor = LocalPushSource.getLevelAndColor(entity)
                entity.level = levelAndColor.first
                entity.color = levelAndColor.second
                PressureBean(entity)
            }
        }
    }

    fun refresh() = load()

    /** Which of a level's explanations to show next (PressureResultActivity stores the next one). */
    fun getExplainIndex(stage: LocalPushSource.Level): Int =
        PrefsHelper.getInt(StringDecoder.decode("", "") + stage.upper, 0, true)
}
