/*
 * Builds the step reminder notification. The step count goes into the extras under a key from
 * StringDecoder, and every one of the four layouts gets a title chosen by fillTitle. Clicking the
 * notification names no activity class.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import messages.StringDecoder
import notification.BaseNotification

class StepNotification(
    context: Context,
    val steps: Int
) : BaseNotification(context) {

    /**
     * The count is stored as an Int, so whatever reads the extras must read it with the same
     * decoded key.
     */
    override fun createExtras(): Bundle {
        return Bundle().apply {
            putInt(StringDecoder.decode("", ""), steps)
        }
    }

    override fun getActivityClass(): Class<out Activity>? {
        return null
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal).apply {
            fillTitle(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal_31).apply {
            fillTitle(this)
        }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_head).apply {
            fillTitle(this)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_64).apply {
            fillTitle(this)
        }
    }

    /**
     * The count maps to one of three titles. Any value below 10, negatives included, such as 5,
     * gives StepsPush. A value from 10 to 99, such as 42, gives PushSteps1 formatted with "42%". A
     * value of 100 or more, such as 150, gives PushSteps4.
     */
    fun fillTitle(views: RemoteViews) {
        if (steps < 10) {
            views.setTextViewText(R.id.tv_title, context.getString(R.string.blood_pressure_StepsPush))
        } else if (steps < 100) {
            views.setTextViewText(
                R.id.tv_title,
                context.getString(R.string.blood_pressure_PushSteps1, steps.toString() + "%")
            )
        } else {
            views.setTextViewText(R.id.tv_title, context.getString(R.string.blood_pressure_PushSteps4))
        }
    }
}
