/*
 * Stamps the pressure-alert clear and the last check time with Clock.now() when invoked.
 */
package com.minolix.hp.ui.activity

import app.settings.SettingsStore
import time.Clock

/**
 * 清除提醒并记录检查时间
 */
object AppInitAction : () -> Unit {
    override fun invoke() {
        SettingsStore.clearPressureAlert = Clock.now()
        SettingsStore.saveCheckTime(Clock.now())
    }
}
