/*
 * Shows a version update push screen and, when it is dismissed, posts an update notification
 * unless the CheckVersionInfo from the intent has isNotForce set. initContent only shows and wires
 * the close icon. onSwipeFinished parses the version JSON and posts under
 * PushObject.VER_UPDATE.notifyId.
 */
package com.minolix.hp.notification.item

import android.app.Notification
import androidx.viewbinding.ViewBinding
import app.notify.VersionUpdateNotification
import app.tordafen.BasePushActivity
import app.ui.getNotificationManager
import app.ui.binding.setThrottledClickListener
import com.minolix.hp.databinding.NotifyVerUpdateNormalBinding
import com.minolix.hp.model.CheckVersionInfo
import com.minolix.hp.model.PushObject
import messages.StringDecoder
import json.GsonProvider
class VerUpdatePushActivity : BasePushActivity() {

    lateinit var binding: NotifyVerUpdateNormalBinding

    override fun getContentBinding(): ViewBinding {
        binding = NotifyVerUpdateNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        binding.closeIcon.visibility = android.view.View.VISIBLE
        binding.closeIcon.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(autoFinish: Boolean) {
        // Returns early if the intent or the extra is null.
        val versionJson = intent?.getStringExtra(StringDecoder.decode("", "")) ?: return
        val checkVersionInfo = GsonProvider.gson().fromJson(versionJson, CheckVersionInfo::class.java)
        if (checkVersionInfo.isNotForce) return
        val notification = VersionUpdateNotification(this, checkVersionInfo)
        val notifyModel = notification.createNotification(PushObject.VER_UPDATE, false, StringDecoder.decode("", "")).second
        val manager = getNotificationManager()
        manager?.notify(PushObject.VER_UPDATE.notifyId, notifyModel)
    }

    override fun onBackPressed() {
        // onSwipeFinished never reads autoFinish, so the back key posts the notification just as a
        // swipe does, and then slides out.
        onSwipeFinished(false)
        slideOutAndFinish()
    }
}
