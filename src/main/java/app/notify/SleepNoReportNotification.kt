/*
 * Builds the RemoteViews for a sleep notification that carries no data: createExtras returns an
 * empty bundle and getActivityClass returns null. Every factory inflates its own layout and calls
 * bindCircleBackground. That method decodes the ic_get_up drawable, copies it into an ARGB_8888
 * bitmap, redraws the copy through a shader as a rounded rectangle with a 10dp corner radius, and
 * sets the result on iv_bg.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.widget.RemoteViews
import app.ui.binding.dpToPx
import com.appsky.minolix.healthtracker.R
import notification.BaseNotification

class SleepNoReportNotification(val appContext: Context) : BaseNotification(appContext) {

    override fun createContentView(): RemoteViews {
        val contentView =
            RemoteViews(appContext.packageName, R.layout.notify_sleep_no_report_64)
        bindCircleBackground(contentView)
        return contentView
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createSmallView(): RemoteViews {
        val smallView =
            RemoteViews(appContext.packageName, R.layout.notify_sleep_no_report_normal)
        bindCircleBackground(smallView)
        return smallView
    }



    override fun getActivityClass(): Class<out Activity>? {
        return null
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        val customHeadsUpView =
            RemoteViews(appContext.packageName, R.layout.notify_sleep_no_report_head)
        bindCircleBackground(customHeadsUpView)
        return customHeadsUpView
    }

    override fun createBigView(): RemoteViews {
        val customHeadsUpView =
            RemoteViews(appContext.packageName, R.layout.notify_sleep_no_report_normal_31)
        bindCircleBackground(customHeadsUpView)
        return customHeadsUpView
    }

    fun bindCircleBackground(remoteViews: RemoteViews) {
        val bgRes = R.drawable.ic_get_up
        // The !! turns a failed decode into a NullPointerException. The decoded pixel size also
        // fixes the output size, so the target box always matches the source.
        val scaledBitmap = BitmapFactory.decodeResource(appContext.resources, bgRes)!!
        val width = scaledBitmap.width
        val height = scaledBitmap.height
        val cornerRadius = appContext.dpToPx(10).toFloat() // 圆角半径，可根据需求调整

        //1. 创建空bitmap，传递bitmap源图，所有的效果是在空bitmap体现的
        val roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        //2. 创建画布，在画布上做坐标变换，位图上显示出来
        val canvas = Canvas(roundedBitmap)
        // This chooses a centre crop. Because width and height are the bitmap's own, both ratios
        // are equal and the else branch runs; for example, 300x200 gives a ratio of 1.5, then
        // 300/1.5 = 200 and marginTop = 0, so src covers the whole image.
        val src: Rect = if (scaledBitmap.width.toFloat() / scaledBitmap.height > width.toFloat() / height) {
            //图片太宽，左右切
            val imageWidth = scaledBitmap.width.toFloat()
            val imageHeight = scaledBitmap.height.toFloat()
            val imageViewRatio = width.toFloat() / height
            val marginLeft = (scaledBitmap.width - (imageHeight * imageViewRatio).toInt()) / 2
            Rect(marginLeft, 0, marginLeft + (imageHeight * imageViewRatio).toInt(), scaledBitmap.height)
        } else {
            val imageWidth = scaledBitmap.width.toFloat()
            val imageHeight = scaledBitmap.height.toFloat()
            val imageViewRatio = width.toFloat() / height
            val marginTop = (scaledBitmap.height - (imageWidth / imageViewRatio).toInt()) / 2
            Rect(0, marginTop, scaledBitmap.width, marginTop + (imageWidth / imageViewRatio).toInt())
        }
        val dst = Rect(0, 0, width, height)
        val paint2 = Paint()
        canvas.drawBitmap(scaledBitmap, src, dst, paint2)

        //3. 需要显示的内容绘制到rect上面
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // CLAMP tiling would repeat edge pixels beyond the bitmap, but the round rect matches the
        // bitmap bounds, so only the corner clipping changes the image.
        val bitmapShader = BitmapShader(roundedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = bitmapShader

        // A second bitmap is needed because the shader reads from roundedBitmap. Drawing into a
        // fresh, transparent output leaves the clipped corners transparent.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(output).drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        remoteViews.setImageViewBitmap(R.id.iv_bg, output)
    }


}
