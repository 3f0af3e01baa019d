/*
 * WorkManager worker that logs an empty string under a decoded tag and reports success. It does no
 * other work and never asks to retry.
 */
package com.minolix.hp.notification.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.binding.logDebug
import messages.StringDecoder

class LiveWork(val context: Context, para: WorkerParameters) : Worker(context, para) {

    override fun doWork(): ListenableWorker.Result {
        val tag = StringDecoder.decode("", "")
        "".logDebug(tag)
        return ListenableWorker.Result.success()
    }

}
