package com.minolix.hp.ui.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Reads the card's doses again each time its screen comes back. */
class MedicationReminderCard2AttachObserver(private val card: MedicationReminderCard2) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        card.refresh()
    }
}
