/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message has its sender logged. If the
 * message carries a data payload, that payload is logged and one of its values is sent as a direct
 * analytics event. PushCenter is then refreshed and any notification title is logged. A new token
 * is posted through DeviceInfoProvider and given to AppsFlyer as its uninstall token. A
 * deleted-messages signal submits an EventTask to the shared TaskExecutor.
 */
package com.minolix.hp.firebase

import app.analytics.AnalyticsManager
import app.api.DeviceInfoProvider
import app.ui.binding.logDebug
import com.appsflyer.AppsFlyerLib
import com.frame.mvvm.base.Ktx
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import hg.AppConfig
import hg.EventTask
import hg.TaskExecutor
import kotlin.Pair
import messages.StringDecoder
import notification.PushCenter

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        (StringDecoder.decode("", "") + message.from).logDebug(StringDecoder.decode("", ""))
        val data = message.data
        if (data.isNotEmpty()) {
            (StringDecoder.decode("", "") + message.data).logDebug(StringDecoder.decode("", ""))
            // Any exception from analytics is swallowed, so the PushCenter refresh below still
            // runs.
            try {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), message.data[StringDecoder.decode("", "")].toString())
                )
            } catch (e: Exception) {
            }

        }

        // Runs for every message, whether or not it has data.
        PushCenter.refresh(Ktx.app, false, false)
        // Check if message contains a notification payload.
        message.notification?.let { notification ->
            (StringDecoder.decode("", "") + notification.title).logDebug(StringDecoder.decode("", ""))
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DeviceInfoProvider.postFcmTokenJob(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        val event = StringDecoder.decode("", "")
        // Hand the event to the background executor with the application context.
        TaskExecutor.instance.executor.submit(EventTask(TaskExecutor.instance, event, null, AppConfig.instance.context))
    }
}
