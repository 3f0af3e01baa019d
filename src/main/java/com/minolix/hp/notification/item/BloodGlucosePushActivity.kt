/*
 * Shows a blood glucose push as a full-screen activity. It reads the reading and the last
 * measurement time from intent extras and fills the inflated binding, styling it differently when
 * there is no reading yet. When the activity is swiped away with finishOnStop false, it builds a
 * system notification from the same extras and posts it. initContent uses binding, so
 * getContentBinding must have run before it.
 */
package com.minolix.hp.notification.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.repository.BloodGlucoseLevels
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.NotifyBloodGlucoseNormalBinding
import com.minolix.hp.model.PushType
import util.DateFormatter
import messages.StringDecoder
import app.tordafen.BasePushActivity
import app.ui.getNotificationManager
import app.notify.BloodGlucoseNotification
import json.GsonProvider
class BloodGlucosePushActivity : BasePushActivity() {
    /**
     * Set only in getContentBinding, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotifyBloodGlucoseNormalBinding

    override fun getContentBinding(): ViewBinding {
        binding = NotifyBloodGlucoseNormalBinding.inflate(
            layoutInflater
        )
        return binding
    }

    override fun initContent() {
        // A missing extra gives 0f, and the code below treats that as no measurement yet.
        val bloodGlucose = intent.getFloatExtra(StringDecoder.decode("", ""), 0f)
        val lastMeasureTime: Long = intent.getLongExtra(StringDecoder.decode("", ""), 0L)
        binding.tvUnit.text = BloodGlucoseLevels.unit.label

        // Only a positive reading shows the value text, gets the t1 colour on the value, unit and
        // time views, and makes the unit spacer visible. Otherwise those views keep their layout
        // defaults.
        if (bloodGlucose > 0) {
            val color = ContextCompat.getColor(this, R.color.t1)
            binding.tvValue.text = bloodGlucose.toString()
            binding.tvValue.setTextColor(
                color
            )
            binding.tvUnit.setTextColor(
                color
            )
            binding.tvUnitSpace.visibility = View.VISIBLE
            binding.tvTimeDate.setTextColor(
                color
            )
        }
        // Milliseconds since the last measurement, passed to DateFormatter.formatDuration along
        // with the days label.
        val days = (System.currentTimeMillis() - lastMeasureTime)
        // This uses the same threshold as above, so the first-measure text always appears with the
        // unstyled views.
        val timeDate: String = if (bloodGlucose <= 0) {
            getString(R.string.blood_pressure_FirstMessure)
        } else {
            getString(
                R.string.blood_pressure_LastMeasureTime,
                DateFormatter.formatDuration(
                    days,
                    getString(
                        R.string.blood_pressure_Days
                    )
                )
            )
        }
        binding.tvTimeDate.text = timeDate

        // Clearing finishOnStop before sliding out marks this exit as a close by the user.
        binding.ivClose.setThrottledClickListener {
            finishOnStop = false
            this.slideOutAndFinish()
        }
        binding.ivClose.visibility = View.VISIBLE
    }

    /**
     * This reads the parameter, which shadows the finishOnStop property. Only the false case does
     * any work.
     */
    override fun onSwipeFinished(finishOnStop: Boolean) {
        if (!finishOnStop) {
            val bloodGlucose = intent.getFloatExtra(
                StringDecoder.decode("", ""),
                0f
            )
            val lastMeasureTime =
                intent.getLongExtra(StringDecoder.decode("", ""), 0L)
            val pushStr =
                intent?.getStringExtra(StringDecoder.decode("", ""))
            // Without a serialized PushType extra there is no notifyId, so no notification is
            // posted.
            val push = if (pushStr != null) {
                GsonProvider.gson().fromJson(pushStr, PushType::class.java)
            } else {
                null
            }
            if (push != null) {
                // createNotification returns a pair, and only its second element, the notification
                // itself, is kept.
                val notification = BloodGlucoseNotification(
                    this,
                    bloodGlucose,
                    lastMeasureTime
                ).createNotification(
                    push,
                    true,
                    StringDecoder.decode("", "")
                ).second
                val notificationManager = getNotificationManager()
                // The ?. call skips posting when getNotificationManager returns null.
                notificationManager?.notify(push.notifyId, notification)
            }
        }
    }
}
