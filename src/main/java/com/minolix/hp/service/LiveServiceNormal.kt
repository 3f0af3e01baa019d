package com.minolix.hp.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.frame.mvvm.base.Ktx
import com.minolix.hp.model.PushObject
import messages.StringDecoder
import notification.ContentIntents
import notification.PushCenter
import notification.ResidentNotificationViews

/**
 * The app's long-running foreground service: keeps the resident notification up, runs the
 * commands of the notifications' buttons ("later") and has the push plan made again.
 */
class LiveServiceNormal : Service() {

    /** The commands a notification button sends (one enum; callers said ServiceCommand or Command). */
    class Command {
        enum class Type { LATER, MEASURE_LATER }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (ContentIntents.notificationManager == null) {
            ContentIntents.notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val resident = PushObject.Resident
        startForeground(resident.notifyId, ResidentNotificationViews(this).createNotification(resident, false).second)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extra = intent?.getSerializableExtra(EXTRA_KEY)
        lastSource = extra as? Companion.Source ?: lastSource
        when (extra as? Command.Type) {
            Command.Type.LATER -> PushCenter.medicationLater(this)
            Command.Type.MEASURE_LATER -> PushCenter.later(this)
            null -> PushCenter.refresh(this, false, false)
        }
        return START_STICKY
    }

    companion object {
        /** Who started the service, besides the app's own screens. */
        enum class Source { HEALTH_CONNECT }

        /** The intent extra of the command or source (a hidden string, like the notifications' key). */
        val EXTRA_KEY: String = StringDecoder.decode("", "")

        /** The source the service was last started with. */
        var lastSource: Source? = null

        fun start() = start(Ktx.app, null)

        fun start(context: Context?, subCommand: Source? = null) {
            val ctx = context ?: Ktx.app
            val intent = Intent(ctx, LiveServiceNormal::class.java)
            if (subCommand != null) intent.putExtra(EXTRA_KEY, subCommand)
            ContextCompat.startForegroundService(ctx, intent)
        }
    }
}
