/*
 * Creates the first reminder card's list adapter and, before returning it, stores in its f field a
 * ReminderCallbacks built from that adapter, the card and the context.
 */
package com.minolix.hp.ui.widget

import android.content.Context
import app.task.ReminderCallbacks

private class MedicationCardAdapterProvider(
    private val card: MedicationReminderCard,
    private val context: Context,
) : Function0<MedicationReminderCard.ReminderListAdapter> {

    override fun invoke(): MedicationReminderCard.ReminderListAdapter {
        val adapter = MedicationReminderCard.ReminderListAdapter()
        adapter.f = ReminderCallbacks(
            adapter,
            card,
            context,
        )
        return adapter
    }
}
