package com.minolix.hp.firebase

import app.analytics.AnalyticsManager
import app.api.DeviceInfoProvider
import logging.logDebug
import com.appsflyer.AppsFlyerLib
import com.frame.mvvm.base.Ktx
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import events.AppConfig
import events.EventTask
import events.TaskExecutor
import kotlin.Pair
import messages.StringDecoder
import notification.PushCenter

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logDebug(
            StringDecoder.decode("", "") + message.from,
            StringDecoder.decode("", "")
        )
        val data = message.data
        if (data.isNotEmpty()) {
            logDebug(
                StringDecoder.decode("", "") + message.data,
                StringDecoder.decode("", "")
            )
            try {
                AnalyticsManager.logEventFirebase(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), message.data[StringDecoder.decode("", "")].toString())
                )
            } catch (e: Exception) {
            }

        }

        PushCenter.refresh(Ktx.app, false, false)
        // Check if message contains a notification payload.
        message.notification?.let { notification ->
            logDebug(
                StringDecoder.decode("", "") + notification.title,
                StringDecoder.decode("", "")
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DeviceInfoProvider.savePushToken(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        val event = StringDecoder.decode("", "")
        // Hand the event to the background executor with the application context.
        TaskExecutor.executor.submit(EventTask(TaskExecutor, event, null, AppConfig.context))
    }
}
