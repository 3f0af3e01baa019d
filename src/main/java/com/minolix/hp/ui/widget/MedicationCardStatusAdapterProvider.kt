/*
 * Creates the reminder card's status adapter and, before returning it, stores in its f field an
 * h_2 built from the adapter, the card and 9.
 */
package com.minolix.hp.ui.widget

import androidx.health.platform.client.impl.h_2

private class MedicationCardStatusAdapterProvider(
    private val card: MedicationReminderCard
) : Function0<MedicationReminderCard.StatusAdapter> {

    override fun invoke(): MedicationReminderCard.StatusAdapter {
        val adapter = MedicationReminderCard.StatusAdapter()
        adapter.f = h_2(adapter, card, 9)
        return adapter
    }
}
