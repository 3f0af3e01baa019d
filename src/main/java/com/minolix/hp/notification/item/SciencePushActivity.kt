/*
 * Shows an article push screen built from an ArticlesEntity passed as JSON in the launching
 * intent, and, on a dismissal that is not automatic, posts a system notification for the same
 * article. initContent parses the entity, fills the title, the image and a rounded tinted
 * background, and wires the close icon. onSwipeFinished reads the same extra again, along with a
 * PushType extra, and builds the notification through ScienceNotification. Both methods need the
 * entity extra, and a missing one ends the screen early.
 */
package com.minolix.hp.notification.item

import android.app.Notification
import android.graphics.Color
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import app.notify.ScienceNotification
import app.tordafen.BasePushActivity
import app.ui.getNotificationManager
import app.ui.binding.dpToPx
import app.ui.binding.setThrottledClickListener
import com.frame.mvvm.base.Ktx
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.minolix.hp.databinding.NotifyScienceNormalBinding
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.model.PushType
import messages.StringDecoder
import java.lang.ref.WeakReference
import json.GsonProvider
class SciencePushActivity : BasePushActivity() {

    lateinit var binding: NotifyScienceNormalBinding

    override fun getBackgroundRes(): Int? = null

    override fun getContentBinding(): ViewBinding {
        binding = NotifyScienceNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initContent() {
        val entityJson = intent.getStringExtra(StringDecoder.decode("", ""))
        // Null or empty JSON finishes the screen before any view is filled.
        if (TextUtils.isEmpty(entityJson)) {
            finish()
            return
        }

        val pad = dpToPx(8)
        binding.rootLayout.setPadding(pad, 0, pad, 0)

        val entity = GsonProvider.gson().fromJson(entityJson, ArticlesEntity::class.java)
        binding.title.text = entity.title
        Glide.with(this).load(entity.imgUrl).into(binding.image)

        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(dpToPx(14).toFloat())
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // Color.parseColor throws IllegalArgumentException if bgColor is not a colour string it
        // accepts, and that aborts initContent.
        shapeDrawable.setTint(Color.parseColor(entity.bgColor))
        binding.bgImage.background = shapeDrawable

        binding.closeImage.visibility = android.view.View.VISIBLE
        binding.closeImage.setThrottledClickListener {
            finishOnStop = false
            slideOutAndFinish()
        }
    }

    override fun onSwipeFinished(autoFinish: Boolean) {
        // When autoFinish is true, no notification is posted.
        if (autoFinish) return

        val entityJson = intent.getStringExtra(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(entityJson)) return
        val pushTypeJson = intent?.getStringExtra(StringDecoder.decode("", ""))
        val pushType = if (pushTypeJson != null) GsonProvider.gson().fromJson(pushTypeJson, PushType::class.java) else null
        // A missing push type extra stops here, because its notifyId is needed to post.
        if (pushType == null) return

        val entity = GsonProvider.gson().fromJson(entityJson, ArticlesEntity::class.java)
        // Load the article image for the notification; failures are ignored
        try {
            // submit().get() blocks the calling thread until the bitmap loads or fails. The bitmap
            // is kept only through a WeakReference, so the notification may be built without it.
            val icon = Glide.with(Ktx.app).asBitmap().load(entity.imgUrl).submit().get()
            entity.imageBmp = WeakReference(icon)
        } catch (e: Exception) {}

        val science = ScienceNotification(this, entity)
        val notification = science.createNotification(pushType, true, StringDecoder.decode("", "")).second
        val manager = getNotificationManager()
        // Notifying with pushType.notifyId replaces any earlier notification posted under the same
        // id.
        manager?.notify(pushType.notifyId, notification)
    }
}
