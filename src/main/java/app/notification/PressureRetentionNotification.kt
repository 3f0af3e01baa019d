/*
 * Builds the four custom RemoteViews layouts for a blood-pressure retention notification on top of
 * BaseNotification. Each layout is inflated from its own resource and then passed through
 * bindTitle, so every size shows the same title text. getActivityClass returns null and
 * createExtras returns an empty Bundle, so this class gives the base class no target activity and
 * no extra data.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import notification.BaseNotification

class PressureRetentionNotification(context: Context) : BaseNotification(context) {

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention4_normal_31).also { bindTitle(it) }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention4_64).also { bindTitle(it) }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention4_head).also { bindTitle(it) }
    }

    override fun getActivityClass(): Class<out Activity>? { return null }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention4_normal).also { bindTitle(it) }
    }

    /**
     * Formats the push string with the app name as its single argument and writes the result into
     * tv_type_name, so that view id gets the same text in every one of the four layouts.
     */
    fun bindTitle(remoteViews: RemoteViews) {
        var string = context.getString(R.string.blood_pressure_Retention_Push5, context.getString(R.string.pressure_app_name))
        remoteViews.setTextViewText(R.id.tv_type_name, string)
    }
}
