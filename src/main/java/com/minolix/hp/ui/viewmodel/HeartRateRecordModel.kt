package com.minolix.hp.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.HeartRateEntity

class HeartRateRecordModel : BaseViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }

    /** The newest record kept (not deleted), or null when there is none. */
    suspend fun loadLatest(): HeartRateEntity? = SQLDatabase.getInstance().heartRateDao().queryAllEffective(1).firstOrNull()
}
