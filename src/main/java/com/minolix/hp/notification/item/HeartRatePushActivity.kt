/*
 * Shows the heart-rate reminder as a pop-up: initContent reads the last reading and its time from
 * the intent extras under HeartRateNotification's keys and fills the inflated binding. A positive
 * reading shows the value and how long ago it was taken; zero or a missing extra shows the
 * first-measure text instead. When swiped away and directly is false, onSwipeFinished rebuilds the
 * notification from the same extras plus the intent's PushType JSON and posts it under its
 * notifyId.
 */
package com.minolix.hp.notification.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.notify.HeartRateNotification
import app.tordafen.BasePushActivity
import app.ui.binding.setThrottledClickListener
import app.ui.getNotificationManager
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.NotifyHeartRateNormalBinding
import com.minolix.hp.model.PushType
import json.GsonProvider
import messages.StringDecoder
import util.DateFormatter

/** The heart-rate reminder's pop-up: the last reading and when it was taken; dismissed, it goes back to the bar. */
class HeartRatePushActivity : BasePushActivity() {
    lateinit var binding: NotifyHeartRateNormalBinding

    override fun getContentBinding(): ViewBinding {
        binding = NotifyHeartRateNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        // A missing extra reads as 0, and any value of 0 or below is treated as no reading.
        val heartRate = intent.getIntExtra(HeartRateNotification.valueKey, 0)
        val measuredTime = intent.getLongExtra(HeartRateNotification.timeKey, 0L)
        if (heartRate > 0) {
            val color = ContextCompat.getColor(this, R.color.t1)
            binding.valueText.text = heartRate.toString()
            binding.valueText.setTextColor(color)
            binding.timeDateText.setTextColor(color)
            binding.timeDateText.text = getString(
                R.string.blood_pressure_LastMeasureTime,
                DateFormatter.formatDuration(System.currentTimeMillis() - measuredTime, getString(R.string.blood_pressure_Days))
            )
        } else {
            binding.timeDateText.text = getString(R.string.blood_pressure_FirstMessure)
        }
        binding.ivClose.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
        binding.ivClose.visibility = View.VISIBLE
    }

    override fun onSwipeFinished(directly: Boolean) {
        if (directly) return
        val push = intent?.getStringExtra(StringDecoder.decode("", ""))
            ?.let { GsonProvider.gson().fromJson(it, PushType::class.java) } ?: return
        // Built from the same two extras initContent showed, so the bar entry matches the pop-up.
        val notification = HeartRateNotification(
            this,
            intent.getIntExtra(HeartRateNotification.valueKey, 0),
            intent.getLongExtra(HeartRateNotification.timeKey, 0L)
        ).createNotification(push, true, StringDecoder.decode("", "")).second
        getNotificationManager()?.notify(push.notifyId, notification)
    }
}
