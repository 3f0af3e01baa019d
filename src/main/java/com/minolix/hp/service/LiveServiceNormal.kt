package com.minolix.hp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.frame.mvvm.base.Ktx

/** The app's long-running service, started when a screen of the app opens. */
class LiveServiceNormal : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun start() {
            val app = Ktx.app
            app.startService(Intent(app, LiveServiceNormal::class.java))
        }
    }
}
