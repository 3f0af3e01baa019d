/*
 * Builds the heart-rate reminder notification in four RemoteViews variants and packs the reading
 * into extras. Each view builder inflates its own layout, runs bindHeartRateValue for the value,
 * the icon tint and the last-measured line, and then adds an add label. Only the heads-up view
 * skips the time line. A heartRate of zero or below is treated as having no reading. createExtras
 * stores heartRate and measuredTime under the two companion keys.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.notification.item.HeartRatePushActivity
import messages.StringDecoder
import notification.BaseNotification
import util.DateFormatter

class HeartRateNotification(
    context: Context, val heartRate: Int, val measuredTime: Long
) : BaseNotification(context) {

    override fun createContentView(): RemoteViews {
        RemoteViews(context.packageName, R.layout.notify_heart_rate_64).run {
            // Passing true makes bindHeartRateValue also colour and fill tv_time_date.
            bindHeartRateValue(this, true)

            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
            return this
        }
    }

    override fun createExtras() = Bundle().apply {
        putInt(valueKey, heartRate)
        putLong(timeKey, measuredTime)
    }

    override fun createSmallView(): RemoteViews {
        RemoteViews(context.packageName, R.layout.notify_heart_rate_normal).run {
            bindHeartRateValue(this, true)

            setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
            return this
        }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        RemoteViews(context.packageName, R.layout.notify_heart_rate_head).run {
            // Passing false leaves tv_time_date untouched here, unlike the other three views.
            bindHeartRateValue(this, false)
            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
            return this
        }
    }

    override fun createBigView(): RemoteViews {
        RemoteViews(context.packageName, R.layout.notify_heart_rate_normal_sdk_31).run {
            bindHeartRateValue(this, true)

            setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
            return this
        }
    }

    override fun getActivityClass(): Class<out Activity> {
        return HeartRatePushActivity::class.java
    }

    /**
     * With heartRate above 0, shows the number in colour t1 and tints the heart icon with a colour
     * parsed from a decoded string. Otherwise it leaves tv_value as it is and tints the icon with
     * t4. When isBind is true, tv_time_date gets either an elapsed-time line or the first-measure
     * text.
     */
    fun bindHeartRateValue(remoteViews: RemoteViews, isBind: Boolean) {
        if (heartRate > 0) {
            remoteViews.setTextViewText(R.id.tv_value, heartRate.toString())
            remoteViews.setTextColor(R.id.tv_value, ContextCompat.getColor(this.context, R.color.t1))
            val drawable = ContextCompat.getDrawable(this.context, R.drawable.svg_red_heart)
            // mutate() gives this drawable its own state, so the tint does not change other users
            // of the same resource. RemoteViews needs a bitmap here, hence toBitmap().
            drawable?.mutate()?.let {
                // Color.parseColor throws IllegalArgumentException if the decoded text is not a
                // colour it can parse.
                DrawableCompat.setTint(it, Color.parseColor(StringDecoder.decode("", "")))
                remoteViews.setImageViewBitmap(
                    R.id.iv_heart_rate_unit_icon, it.toBitmap()
                )
            }
            if (isBind) remoteViews.setTextColor(R.id.tv_time_date, ContextCompat.getColor(this.context, R.color.t1))
        } else {
            val drawable = ContextCompat.getDrawable(this.context, R.drawable.svg_red_heart)
            drawable?.mutate()?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(this.context, R.color.t4))
                remoteViews.setImageViewBitmap(
                    R.id.iv_heart_rate_unit_icon, it.toBitmap()
                )
            }
        }

        if (isBind) {
            val timeStr = if (heartRate > 0) {
                // Gives the elapsed milliseconds since the reading; for example, a reading taken
                // 90 minutes ago gives 5,400,000, which is passed to formatDuration along with the
                // days label.
                val time = System.currentTimeMillis() - measuredTime
                context.getString(
                    R.string.blood_pressure_LastMeasureTime, DateFormatter.formatDuration(
                        time, context.getString(R.string.blood_pressure_Days)
                    )
                )
            } else {
                context.getString(R.string.blood_pressure_FirstMessure)
            }
            remoteViews.setTextViewText(R.id.tv_time_date, timeStr)
        }
    }

    companion object {
        @JvmField
        val valueKey: String = StringDecoder.decode("", "")

        @JvmField
        val timeKey: String = StringDecoder.decode("", "")
    }
}
