package com.minolix.hp.ui.widget

import android.content.Context
import reminders.ReminderClickCallbacks

private class MedicationCard2AdapterProvider(
    private val card: MedicationReminderCard2,
    private val context: Context,
) : Function0<MedicationReminderCard2.ReminderListAdapter> {

    override fun invoke(): MedicationReminderCard2.ReminderListAdapter {
        val adapter = card.ReminderListAdapter();
        adapter.f = ReminderClickCallbacks(
            adapter,
            card,
            context,
        )
        return adapter
    }
}
