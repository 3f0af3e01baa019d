package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.ViewModel

class HeartRateRecordModel : ViewModel() {
    /** How the records are shown; its value is stored in SettingsStore. */
    enum class Type(val value: Int) { DEFAULT(0) }
}
