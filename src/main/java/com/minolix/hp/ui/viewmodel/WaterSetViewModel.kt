package com.minolix.hp.ui.viewmodel

import app.settings.SettingsStore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.model.DrinkWaterTime

/** Keeps the water reminder times of the water goal screen. */
class WaterSetViewModel : BaseViewModel() {
    fun saveDrinkTimes(times: List<DrinkWaterTime>) {
        SettingsStore.drinkReminderTimes = ArrayList(times)
    }
}
