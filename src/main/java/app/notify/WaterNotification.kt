/*
 * Builds the water reminder notification. All four layouts show the same single string, textRes,
 * in tv_title, and no extras are attached.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import notification.BaseNotification

class WaterNotification(
    context: Context,
    val textRes: Int
) : BaseNotification(context) {

    override fun createExtras() = Bundle()

    override fun getActivityClass(): Class<out Activity>? {
        // 点击不需要跳转
        return null
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal).apply {
            fillText(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal_31).apply {
            fillText(this)
        }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_head).apply {
            fillText(this)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_64).apply {
            fillText(this)
        }
    }

    /**
     * textRes must be a valid string resource id. Otherwise getString throws
     * Resources.NotFoundException while a view is being built.
     */
    fun fillText(views: RemoteViews) {
        views.setTextViewText(R.id.tv_title, context.getString(textRes))
    }
}
