package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity

class BloodGlucoseRecordModel : ViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }

    /** The newest record kept (not deleted), or null when there is none. */
    suspend fun loadLatest(): BloodGlucoseEntity? = SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective(1).firstOrNull()
}
