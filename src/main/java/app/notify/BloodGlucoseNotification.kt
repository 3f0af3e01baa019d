/*
 * Builds the blood glucose reminder in several RemoteViews layouts from one reading value and its
 * measurement time, both passed to the constructor. Each create method inflates its own layout,
 * fills it through populateViews and then sets the action label. createExtras puts the same two
 * values into a Bundle under the companion keys. A value of zero or less counts as no reading yet:
 * the value views keep their layout defaults and the time row invites a first measurement.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.repository.BloodGlucoseLevels
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.notification.item.BloodGlucosePushActivity
import util.DateFormatter
import messages.StringDecoder
import notification.BaseNotification

class BloodGlucoseNotification(
    context: Context,
    @JvmField val bloodGlucose: Float,
    @JvmField val measureTime: Long
) :
    BaseNotification(context) {

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_64).apply {
            populateViews(this, true)
            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        }
    }

    /**
     * Both keys come from the companion object, so code that reads this Bundle can refer to the
     * same fields instead of repeating the keys.
     */
    override fun createExtras(): Bundle {
        return Bundle().apply {
            putFloat(valueKey, bloodGlucose)
            putLong(timeKey, measureTime)
        }
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal).apply {
            populateViews(this, true)
            setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
        }
    }

    /**
     * The heads-up layout passes false, so its time views keep their layout text and colour even
     * when a reading exists.
     */
    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_head).apply {
            populateViews(this, false)
            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal_sdk_31).apply {
            populateViews(this, true)
            setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
        }
    }

    override fun getActivityClass(): Class<out Activity?>? {
        return BloodGlucosePushActivity::class.java
    }

    fun populateViews(remoteViews: RemoteViews, showTime: Boolean) {
        remoteViews.setTextViewText(
            R.id.tv_unit,
            BloodGlucoseLevels.unit.label
        )
        // Only a positive reading overwrites the value text and switches the value and unit texts
        // to colour t1, plus the time texts when they are shown. Otherwise those views keep
        // whatever the layout declares.
        if (bloodGlucose > 0) {
            val color = ContextCompat.getColor(context, R.color.t1)
            remoteViews.setTextViewText(R.id.tv_value, bloodGlucose.toString())
            remoteViews.setTextColor(R.id.tv_value, color)
            remoteViews.setTextColor(R.id.tv_unit, color)
            remoteViews.setViewVisibility(R.id.tv_unit_space, View.VISIBLE)
            if (showTime) {
                remoteViews.setTextColor(R.id.tv_time_date, color)
                remoteViews.setTextColor(R.id.tv_time, color)
            }
        }
        if (showTime) {
            // For a reading taken two hours ago, the elapsed 7,200,000 ms goes to
            // DateFormatter.formatDuration together with the localized days word, and the result
            // fills the last-measure-time template.
            val date = when {
                bloodGlucose <= 0 -> context.getString(R.string.blood_pressure_FirstMessure)

                else -> context.getString(
                    R.string.blood_pressure_LastMeasureTime,
                    DateFormatter.formatDuration(
                        System.currentTimeMillis() - measureTime,
                        context.getString(R.string.blood_pressure_Days)
                    )
                )
            }
            remoteViews.setTextViewText(R.id.tv_time_date, date)
        }
    }

    companion object {
        @JvmField
        val valueKey = StringDecoder.decode("", "")

        @JvmField
        val timeKey = StringDecoder.decode("", "")
    }
}
