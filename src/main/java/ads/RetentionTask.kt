package ads

import android.content.Context
import android.os.Build
import messages.StringDecoder
import app.ui.NotificationUtils
import app.ui.binding.CoroutineScopes
import app.ui.binding.DebugLog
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
                ContentIntents.notificationManager = NotificationUtils.getNotificationManager(context)
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationHelper.createChannel(
                        context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4,
                        false, true, true
                    )
                }
            }

            DebugLog.d(StringDecoder.decode("", ""), PushCenter.tag)
            CoroutineScopes.mainScope.launch(block = NotifyRetentionAction(retentionData, context))
        }

        helper.retentionData = null
        helper.lastShowTime = System.currentTimeMillis()
    }
}
