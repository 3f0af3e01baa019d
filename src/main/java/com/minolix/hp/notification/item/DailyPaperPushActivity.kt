/*
 * Shows the daily report as a pop-up built on BasePushActivity: getContentBinding inflates the
 * layout into binding, and initContent fills it from DailyPaperRepository's cached bitmap and
 * current paper type. The close button clears finishOnStop and slides the pop-up out. When the
 * pop-up is swiped away and directly is false, onSwipeFinished rebuilds the PushType from the
 * intent's JSON extra and posts the report as a regular notification under its notifyId.
 */
package com.minolix.hp.notification.item

import android.content.res.Configuration
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notify.DailyPaperNotification
import app.repository.DailyPaperRepository
import app.repository.DailyPaperRepository.PaperType
import app.tordafen.BasePushActivity
import app.ui.binding.setThrottledClickListener
import app.ui.getNotificationManager
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.NotifyDailyPaperNormalBinding
import com.minolix.hp.model.PushType
import json.GsonProvider
import messages.StringDecoder

/** The daily report's pop-up: the report chart (or the empty picture) and what a tap opens; dismissed, it goes back to the bar. */
class DailyPaperPushActivity : BasePushActivity() {
    /**
     * Assigned only in getContentBinding, so initContent must run after it; reading a lateinit
     * before assignment throws.
     */
    lateinit var binding: NotifyDailyPaperNormalBinding

    override fun getContentBinding(): ViewBinding {
        binding = NotifyDailyPaperNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        // The bitmap is held through a reference that may already be cleared; a null here is
        // handled the same as having no report.
        val bitmap = DailyPaperRepository.cachedBitmap?.get()
        val type = DailyPaperRepository.currentType ?: PaperType.EMPTY
        if (bitmap == null) {
            binding.ivDaily.setImageResource(
                if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
                    R.mipmap.daily_push_empty_night else R.mipmap.daily_push_empty_day
            )
        } else {
            binding.ivDaily.setImageBitmap(bitmap)
        }
        // The tip shows when there is no picture or the type is EMPTY, e.g. a BP type whose bitmap
        // was collected still shows the tip over the empty picture.
        binding.tvNoDataTip.visibility = if (bitmap == null || type == PaperType.EMPTY) View.VISIBLE else View.GONE
        binding.tvWatch.text = getString(
            when (if (bitmap == null) PaperType.EMPTY else type) {
                PaperType.EMPTY -> R.string.blood_pressure_AddNow
                PaperType.BP -> R.string.blood_pressure_BPReport
                PaperType.HR -> R.string.blood_pressure_HRReport
                PaperType.BS -> R.string.blood_pressure_BSReport
            }
        )
        binding.ivClose.visibility = View.VISIBLE
        binding.ivClose.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(directly: Boolean) {
        if (directly) return
        // A missing extra, or JSON that parses to null, ends here and no notification is posted.
        val push = intent?.getStringExtra(StringDecoder.decode("", ""))
            ?.let { GsonProvider.gson().fromJson(it, PushType::class.java) } ?: return
        val notification = DailyPaperNotification(this).createNotification(push, true, StringDecoder.decode("", "")).second
        getNotificationManager()?.notify(push.notifyId, notification)
    }
}
