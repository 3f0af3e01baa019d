/*
 * Posts the pending retention notification held on the AdController, then clears it and records
 * lastShowTime. The notification manager is set up once, on first use, and on Android O and later
 * a high-importance channel is created at the same time.
 */
package ads

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import messages.StringDecoder
import app.ui.getNotificationManager
import app.ui.logDebugWithTag
import app.ui.binding.CoroutineScopes
import kotlinx.coroutines.launch
import notification.ContentIntents
import notification.NotificationHelper
import notification.NotifyRetentionAction
import notification.PushCenter

class RetentionTask(
    val context: Context,
    val helper: AdController
) {
    fun run() {
        val retentionData = helper.retentionData
        if (retentionData != null) {
            if (ContentIntents.notificationManager == null) {
                ContentIntents.notificationManager = context.getNotificationManager()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationHelper.createChannel(
                        context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_HIGH,
                        false, true, true
                    )
                }
            }

            StringDecoder.decode("", "").logDebugWithTag(PushCenter.tag)
            // Posting runs on the main coroutine scope, so run returns before the notification
            // appears. retentionData was captured into a local first, so clearing the field below
            // does not affect it.
            CoroutineScopes.mainScope.launch { NotifyRetentionAction(retentionData, context).notifyRetention() }
        }

        helper.retentionData = null
        helper.lastShowTime = System.currentTimeMillis()
    }
}
