package com.minolix.hp.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel

class BloodGlucoseRecordModel : BaseViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }
}
