/*
 * Builds the RemoteViews for an article push notification from an ArticlesEntity: its title, its
 * cached image and a background coloured from bgColor. All four factories go through
 * bindContentWithBackground. The content view passes radius 0 and gets a flat colour on iv_bg. The
 * small, big and heads-up views pass a corner radius and a pixel size, so a rounded background
 * bitmap is drawn instead. createExtras sends the article as Gson JSON, and getActivityClass names
 * SciencePushActivity.
 */
package app.notify

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.ui.binding.dpToPx
import app.ui.binding.screenWidth
import com.appsky.minolix.healthtracker.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.notification.item.SciencePushActivity
import json.GsonProvider
import messages.StringDecoder
import notification.BaseNotification

class ScienceNotification(val appContext: Context, val article: ArticlesEntity) :
    BaseNotification(appContext) {
    override fun createContentView(): RemoteViews {
        val contentView = RemoteViews(appContext.packageName, R.layout.notify_science_64)
        bindContentWithBackground(contentView, 0, 0, 0)
        return contentView
    }

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(article))
        return bundle
    }

    override fun createSmallView(): RemoteViews {
        val smallView = RemoteViews(appContext.packageName, R.layout.notify_science_normal)
        bindContentWithBackground(
            smallView,
            appContext.dpToPx(14),
            appContext.screenWidth() - appContext.dpToPx(50),
            appContext.dpToPx(175)
        )
        return smallView
    }



    override fun getActivityClass() = SciencePushActivity::class.java
    override fun createCustomHeadsUpView(): RemoteViews {
        val customHeadsUpView = RemoteViews(appContext.packageName, R.layout.notify_science_head)
        bindContentWithBackground(
            customHeadsUpView, appContext.dpToPx(7), appContext.dpToPx(80), appContext.dpToPx(48)
        )
        return customHeadsUpView
    }

    override fun createBigView(): RemoteViews {
        val customBigView = RemoteViews(appContext.packageName, R.layout.notify_science_normal_31)
        bindContentWithBackground(
            customBigView,
            appContext.dpToPx(14),
            appContext.screenWidth() - appContext.dpToPx(50),
            appContext.dpToPx(175)
        )
        return customBigView
    }

    fun bindContentWithBackground(remoteViews: RemoteViews, radius: Int, width: Int, height: Int) {
        remoteViews.setTextViewText(R.id.tv_title, article.title)
        // A cleared reference or a recycled bitmap is skipped, leaving iv_image at its layout
        // default, because a recycled bitmap cannot be parceled.
        article.imageBmp?.get()?.let { bmp ->
            if (!bmp.isRecycled) {
                remoteViews.setImageViewBitmap(R.id.iv_image, bmp)
            }
        }
        // Radius 0 selects a plain colour, set by a reflected int setter whose method name comes
        // from StringDecoder, so no bitmap is allocated. In either branch, Color.parseColor throws
        // IllegalArgumentException on a malformed bgColor.
        if (radius == 0) {
            remoteViews.setInt(R.id.iv_bg, StringDecoder.decode("", ""), Color.parseColor(article.bgColor))
        } else {
            // Otherwise a MaterialShapeDrawable with every corner rounded to radius pixels is
            // tinted and rasterised at width by height, so the shape reaches the remote view as a
            // bitmap.
            val shape = ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(radius.toFloat()).build()
            val drawable = MaterialShapeDrawable(shape).apply {
                setTint(Color.parseColor(article.bgColor))
            }
            remoteViews.setImageViewBitmap(R.id.iv_bg, drawable.toBitmap(width, height))
        }

    }

}
