/*
 * Supplies the daily retention notification's layouts to BaseNotification, one per view kind, with
 * no data bound into any of them. It gives no activity class and an empty extras bundle.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import notification.BaseNotification

class BloodPressureNotification(context: Context) : BaseNotification(context) {

    /**
     * The big view takes the normal_31 layout, while the small view below takes the plain normal
     * layout.
     */
    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_retention_normal_31)
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_retention_64)
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_retention_head)
    }

    override fun getActivityClass(): Class<out Activity>? { return null }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_retention_normal)
    }
}
