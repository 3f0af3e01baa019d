package app.tordafen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TimeTickReceiver(val activity: BaseTordaFenActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.updateTimeViews()
    }
}
