/*
 * Builds the sleep reminder notification for the BaseNotification framework, giving four
 * RemoteViews layouts that fillTexts fills with a title and a button label. The texts depend on
 * the asleep flag set at construction. When asleep, they also depend on
 * SettingsStore.currentSleepId, which is read each time a view is built, so views built at
 * different moments can differ. No extras are attached.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import notification.BaseNotification

class SleepNotification(
    context: Context,
    val asleep: Boolean
) : BaseNotification(context) {

    override fun createExtras() = Bundle()

    override fun getActivityClass(): Class<out Activity>? {
        // 不需要点击后跳转
        return null
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_sleep_normal).apply {
            fillTexts(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_sleep_normal_31).apply {
            fillTexts(this)
        }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_sleep_head).apply {
            fillTexts(this)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_sleep_64).apply {
            fillTexts(this)
        }
    }

    /**
     * Picks the strings from three cases. Not asleep gives Content42 and Content44. Asleep with
     * currentSleepId 0 or above gives Content43 and Content45. Asleep with a negative id, such as
     * -1, gives the GetUp pair. Every layout passed in must contain tv_name and tv_btn.
     */
    fun fillTexts(views: RemoteViews) {
        val btnText: Int
        val title: Int
        if (asleep) {
            if (SettingsStore.currentSleepId >= 0) {
                btnText = R.string.blood_pressure_Sleep_Content45
                title = R.string.blood_pressure_Sleep_Content43
            } else {
                btnText = R.string.blood_pressure_GetUp_Now
                title = R.string.blood_pressure_GetUp
            }
        } else {
            btnText = R.string.blood_pressure_Sleep_Content44
            title = R.string.blood_pressure_Sleep_Content42
        }
        views.setTextViewText(R.id.tv_btn, context.getString(btnText))
        views.setTextViewText(R.id.tv_name, context.getString(title))
    }
}
