package com.minolix.hp.ui.activity.step

import android.view.View
import app.settings.SettingsStore
import com.chad.library.adapter.base.BaseQuickAdapter

/** A step-goal row's click: makes [step] the daily goal and redraws the list's checks. */
class StateSelectListener(private val step: Int, private val adapter: BaseQuickAdapter<Int, *>) : (View) -> Unit {
    override fun invoke(view: View) {
        SettingsStore.dailyStepGoal = step
        adapter.notifyDataSetChanged()
    }
}
