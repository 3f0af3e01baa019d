/*
 * Receives broadcasts and, when an intent carries sleep classification events, extracts them and
 * hands them to SleepMonitorController.
 */
package com.minolix.hp.ui.activity.sleep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.SleepClassifyEvent
import messages.StringDecoder
class SleepReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = StringDecoder.decode("","")
    }

    override fun onReceive(context: Context, intent: Intent) {
        StringDecoder.decode("","")
        intent.toString()
        // Intents without sleep classification events are ignored.
        if (SleepClassifyEvent.hasEvents(intent)) {
            val events = SleepClassifyEvent.extractEvents(intent)
            StringDecoder.decode("","")
            events.toString()
            SleepMonitorController.onSleepClassifyEvents(events)
        }
    }
}
