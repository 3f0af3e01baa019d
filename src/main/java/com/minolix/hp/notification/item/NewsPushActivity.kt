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
import extensions.dpToPx
import app.ui.binding.setThrottledClickListener
import image.round.RoundedCornersTransformation
import json.GsonProvider
import messages.StringDecoder
import app.notify.NewsNotification2
import app.tordafen.BasePushActivity
import request.InterstitialHolder
import app.ui.NotificationUtils

class NewsPushActivity : BasePushActivity() {

    lateinit var binding: NotifyNewsNormalBinding
    override fun getContentBinding(): ViewBinding {
        binding = NotifyNewsNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(dataJson)) {
            finish()
            return
        }

        binding.llIcon.setBackgroundResource(R.drawable.bg_trans_70_0_radius16)
        val newsEntity: NewsEntity = GsonProvider.getGson().fromJson(dataJson, NewsEntity::class.java)
        binding.tvTitle.setText(newsEntity.title)
        binding.ivMedia.setVisibility(if (newsEntity.isHasMedia) View.VISIBLE else View.GONE)
        binding.ivMedia.setImageResource(newsEntity.mediaIconRes)

        val transformationInList = RoundedCornersTransformation(this, dpToPx(this, 16))
        transformationInList.setSquareBottomCorners(false, false)
        val requestOptions = InterstitialHolder.newInstance()
            .transform(transformationInList, true)
        com.bumptech.glide.b_2.c(this)
            .e(this)
            .k(newsEntity.imgUrl)
            .b(requestOptions)
            .C(binding.ivImage)

        binding.ivClose.setVisibility(View.VISIBLE)
        binding.ivClose.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(moveShortCutLeft: Boolean) {
        if (!moveShortCutLeft) {
            val dataJson = intent.getStringExtra(StringDecoder.decode("", ""))
            if (TextUtils.isEmpty(dataJson)) {
                return
            }

            var pushType: PushType? = null
            intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
                pushType = GsonProvider.getGson().fromJson(it, PushType::class.java)
            }
            if (pushType == null) {
                return
            }

            val newsEntity: NewsEntity = GsonProvider.getGson().fromJson(dataJson, NewsEntity::class.java)
            // Load the preview image synchronously so the notification can show it
            try {
                val bitmap =
                    com.bumptech.glide.b_2.f(Ktx.app).b()
                        .E(newsEntity.getPushPreImage())
                        .G()
                        .get()
                newsEntity.setImageBmp(java.lang.ref.WeakReference<Bitmap?>(bitmap))
            } catch (e: Exception) {
            }

            val notice = NewsNotification2(this, newsEntity)
                .createNotification(pushType!!, true, StringDecoder.decode("", ""))
                .notification as Notification
            NotificationUtils.getNotificationManager(this)
                ?.notify(pushType!!.notifyId, notice)
        }
    }
}
