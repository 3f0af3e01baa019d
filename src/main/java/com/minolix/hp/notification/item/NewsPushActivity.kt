/*
 * Shows a news item, passed as JSON in the launching intent, on a BasePushActivity screen, and on
 * a qualifying swipe posts the same item as a system notification. initContent parses the
 * NewsEntity and fills the title, the media badge and a rounded image. onSwipeFinished parses the
 * entity again, together with a PushType. It then loads the preview image on the IO scope and
 * builds and posts the notification on the main thread under the push type's notifyId. The close
 * icon ends the screen without posting, and a swipe posts only when moveShortCutLeft is false.
 */
package com.minolix.hp.notification.item

import android.app.Notification
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.minolix.hp.databinding.NotifyNewsNormalBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.PushType
import app.ui.binding.dpToPx
import app.ui.binding.setThrottledClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import json.GsonProvider
import messages.StringDecoder
import app.notify.NewsNotification2
import app.tordafen.BasePushActivity
import app.ui.getNotificationManager
import app.ui.binding.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsPushActivity : BasePushActivity() {

    /**
     * Assigned in getContentBinding, which must run before initContent, because initContent reads
     * it unguarded.
     */
    lateinit var binding: NotifyNewsNormalBinding
    override fun getContentBinding(): ViewBinding {
        binding = NotifyNewsNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        // Without a JSON payload there is nothing to show, so the screen finishes before touching
        // the views or Gson.
        val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(dataJson)) {
            finish()
            return
        }

        binding.llIcon.setBackgroundResource(R.drawable.bg_trans_70_0_radius16)
        val newsEntity: NewsEntity = GsonProvider.gson().fromJson(dataJson, NewsEntity::class.java)
        binding.tvTitle.text = newsEntity.title
        binding.ivMedia.visibility = if (newsEntity.isHasMedia()) View.VISIBLE else View.GONE
        binding.ivMedia.setImageResource(newsEntity.getMediaIconRes())

        Glide.with(this).load(newsEntity.imgUrl).transform(RoundedCorners(dpToPx(16))).into(binding.ivImage)

        binding.ivClose.visibility = View.VISIBLE
        binding.ivClose.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(moveShortCutLeft: Boolean) {
        if (!moveShortCutLeft) {
            // Posting needs both the entity JSON and a parsable PushType, and a missing one
            // returns silently.
            val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
            if (TextUtils.isEmpty(dataJson)) {
                return
            }

            var pushType: PushType? = null
            intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
                pushType = GsonProvider.gson().fromJson(it, PushType::class.java)
            }
            if (pushType == null) {
                return
            }

            val newsEntity: NewsEntity = GsonProvider.gson().fromJson(dataJson, NewsEntity::class.java)
            // Glide's submit().get() blocks until the bitmap is ready, so the load runs on the IO
            // scope and only the notification work switches to Main.
            CoroutineScopes.ioScope.launch {
                // Load the preview image as a bitmap so the notification can show it
                try {
                    // Any load failure is swallowed, which leaves imageBmp unset, so the
                    // notification is still posted without the preview.
                    val bitmap = Glide.with(Ktx.app).asBitmap().load(newsEntity.getPushPreImage()).submit().get()
                    newsEntity.imageBmp = java.lang.ref.WeakReference(bitmap)
                } catch (e: Exception) {
                }

                withContext(Dispatchers.Main) {
                    // createNotification returns a pair whose second element is the Notification,
                    // and posting under notifyId replaces any earlier notification with that id.
                    val notice = NewsNotification2(this@NewsPushActivity, newsEntity)
                        .createNotification(pushType!!, true, StringDecoder.decode("", ""))
                        .second
                    getNotificationManager()
                        ?.notify(pushType!!.notifyId, notice)
                }
            }
        }
    }
}
