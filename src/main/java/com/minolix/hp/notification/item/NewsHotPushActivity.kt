/*
 * Shows a hot-news item as a pop-up: the news JSON in the intent is parsed into a NewsEntity whose
 * title, media badge and image fill the binding, with Glide loading the image. Without news data
 * the activity finishes at once. When swiped away and directly is false, onSwipeFinished parses
 * the same news and the PushType, fetches the preview image as a bitmap and posts a
 * NewsNotification under the push's notifyId.
 */
package com.minolix.hp.notification.item

import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notify.NewsNotification
import app.tordafen.BasePushActivity
import app.ui.binding.setThrottledClickListener
import app.ui.getNotificationManager
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.minolix.hp.databinding.NotifyNewsHotNormalBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.PushType
import json.GsonProvider
import messages.StringDecoder
import java.lang.ref.WeakReference

/** The hot-news pop-up: the news title and picture; dismissed, it goes back to the bar. */
class NewsHotPushActivity : BasePushActivity() {
    lateinit var binding: NotifyNewsHotNormalBinding

    override fun getContentBinding(): ViewBinding {
        binding = NotifyNewsHotNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
        // A null or empty extra ends the pop-up before the binding is filled.
        if (TextUtils.isEmpty(dataJson)) {
            finish()
            return
        }
        val news = GsonProvider.gson().fromJson(dataJson, NewsEntity::class.java)
        binding.tvTitle.text = news.title
        // The badge shows only when the news has media; its icon is set either way.
        binding.ivMedia.visibility = if (news.isHasMedia()) View.VISIBLE else View.GONE
        binding.ivMedia.setImageResource(news.getMediaIconRes())
        Glide.with(this).load(news.imgUrl).into(binding.ivImage)
        binding.ivClose.visibility = View.VISIBLE
        binding.ivClose.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(directly: Boolean) {
        if (directly) return
        val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
        // Same guard as initContent: without news there is nothing to post.
        if (TextUtils.isEmpty(dataJson)) return
        val push = intent?.getStringExtra(StringDecoder.decode("", ""))
            ?.let { GsonProvider.gson().fromJson(it, PushType::class.java) } ?: return
        val news = GsonProvider.gson().fromJson(dataJson, NewsEntity::class.java)
        // the picture is loaded at once so the notification can show it
        try {
            // submit().get() blocks the calling thread until Glide delivers the bitmap; on any
            // exception imageBmp is left as it was and the notification is still posted.
            news.imageBmp = WeakReference(Glide.with(Ktx.app).asBitmap().load(news.getPushPreImage()).submit().get())
        } catch (e: Exception) {
        }
        val notification = NewsNotification(this, news).createNotification(push, true, StringDecoder.decode("", "")).second
        getNotificationManager()?.notify(push.notifyId, notification)
    }
}
