/*
 * Shows a count taken from an int intent extra on a reminder screen, and on a swipe posts a
 * RemindTakeNotification carrying that same count. The count defaults to 1 when the extra is
 * absent. A notification is posted only when a PushType can be parsed from the intent's JSON
 * extra, and it goes under that push type's notifyId.
 */
package com.minolix.hp.notification.item

import android.app.Notification
import android.view.View
import androidx.viewbinding.ViewBinding
import com.minolix.hp.databinding.NotifyRemindTakeNormalBinding
import com.minolix.hp.model.PushType
import app.ui.binding.setThrottledClickListener
import json.GsonProvider
import messages.StringDecoder
import app.notify.RemindTakeNotification
import app.tordafen.BasePushActivity
import app.ui.getNotificationManager

class RemindTakePushActivity : BasePushActivity() {

    lateinit var binding: NotifyRemindTakeNormalBinding
    override fun getContentBinding(): ViewBinding {
        binding = NotifyRemindTakeNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        // An absent extra gives 1, so the screen shows "1" rather than failing.
        val dataJson = intent.getIntExtra(StringDecoder.decode("", ""), 1)

        binding.countText.setText(dataJson.toString())
        binding.closeIcon.setVisibility(View.VISIBLE)
        binding.closeIcon.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(moveShortCutLeft: Boolean) {
        if (!moveShortCutLeft) {
            // The count is read again with the same default of 1, so the notification matches what
            // the screen showed.
            val dataJson = intent.getIntExtra(StringDecoder.decode("", ""), 1)
            var pushType: PushType? = null
            intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
                pushType = GsonProvider.gson().fromJson(it, PushType::class.java)
            }
            // Without a push type there is no notifyId to post under, so nothing is posted.
            if (pushType == null) {
                return
            }

            val notice = RemindTakeNotification(this, dataJson)
                .createNotification(pushType!!, true, StringDecoder.decode("", ""))
                .second
            getNotificationManager()
                ?.notify(pushType!!.notifyId, notice)
        }
    }
}
