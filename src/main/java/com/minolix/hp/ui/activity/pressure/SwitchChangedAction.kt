package com.minolix.hp.ui.activity.pressure

import com.android.billingclient.api.f0_2
import prefs.Prefs

internal object SwitchChangedAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            Prefs.putBoolean(f0_2.a("", ""), false)
        }
    }
}
