/*
 * Shows the latest blood pressure reading from the intent's JSON on a push-style screen, and on a
 * swipe posts it as a system notification. Unlike the news screen, a missing reading does not
 * close the screen, which shows a first-measurement prompt instead. onSwipeFinished parses the
 * entity again, plus a PushType, and builds the notification synchronously through
 * PressureNotification. A missing push type cancels posting, while a missing entity is passed on
 * as null.
 */
package com.minolix.hp.notification.item

import android.app.Notification
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.NotifyPressureNormalBinding
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.model.PushType
import util.DateFormatter
import app.ui.binding.setThrottledClickListener
import json.GsonProvider
import messages.StringDecoder
import app.notify.PressureNotification
import app.tordafen.BasePushActivity
import app.ui.getNotificationManager

class PressurePushActivity : BasePushActivity() {

    lateinit var binding: NotifyPressureNormalBinding
    override fun getContentBinding(): ViewBinding {
        binding = NotifyPressureNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        // The entity stays null for an absent or empty extra, and malformed JSON makes Gson throw
        // rather than yield null.
        var entity: BloodPressureEntity? = null
        val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
        if (!dataJson.isNullOrEmpty()) {
            entity = GsonProvider.gson()
                .fromJson(dataJson, BloodPressureEntity::class.java)
        }

        if (entity != null) {
            val color = ContextCompat.getColor(this@PressurePushActivity, R.color.t1)
            binding.contractValue.setText(entity.contract.toString())
            binding.contractValue.setTextColor(color)
            binding.diastoleValue.setText(entity.diastole.toString())
            binding.diastoleValue.setTextColor(color)
            binding.lineIcon.setVisibility(View.VISIBLE)
            // The elapsed time is now minus addTimeStamp in milliseconds; for example, a reading
            // taken two days ago gives 172800000. DateFormatter formats that value with the
            // localized days word before it is inserted into the last-measure text.
            val lastMeasure = getString(
                R.string.blood_pressure_LastMeasureTime,
                DateFormatter.formatDuration(
                    System.currentTimeMillis() - entity.addTimeStamp,
                    getString(R.string.blood_pressure_Days)))
            binding.timeDate.setText(lastMeasure)
        } else {
            // With no reading, the value fields keep their layout defaults and only the time line
            // changes.
            binding.timeDate.setText(getString(R.string.blood_pressure_FirstMessure))
        }

        binding.closeIcon.setVisibility(View.VISIBLE)
        binding.closeIcon.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(moveShortCutLeft: Boolean) {
        if (!moveShortCutLeft) {
            // Here a null entity does not stop posting; only a missing PushType returns early.
            var entity: BloodPressureEntity? = null
            val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
            if (!dataJson.isNullOrEmpty()) {
                entity = GsonProvider.gson()
                    .fromJson(dataJson, BloodPressureEntity::class.java)
            }

            var pushType: PushType? = null
            intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
                pushType = GsonProvider.gson().fromJson(it, PushType::class.java)
            }
            if (pushType == null) {
                return
            }

            val notice = PressureNotification(this, entity)
                .createNotification(pushType!!, true, StringDecoder.decode("", ""))
                .second
            // The notification is posted under the push type's notifyId, so a later post with the
            // same id replaces it.
            getNotificationManager()
                ?.notify(pushType!!.notifyId, notice)
        }
    }
}
