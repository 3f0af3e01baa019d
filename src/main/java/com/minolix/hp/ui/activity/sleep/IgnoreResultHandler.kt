package com.minolix.hp.ui.activity.sleep

import schedule.ScheduleBase

object IgnoreResultHandler : (ScheduleBase?) -> Unit {
    override fun invoke(item: ScheduleBase?) {
        // The item is intentionally ignored
    }

}
