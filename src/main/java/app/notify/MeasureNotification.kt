/*
 * Builds a measurement reminder notification whose text and icon follow measureType and whose time
 * line shows measureTime. Each of the four view builders inflates its own layout and runs
 * bindMeasureType. The small and big views also show tv_later and wire it through bindLaterAction,
 * which sends a MEASURE_LATER command to LiveServiceNormal. Extras are an empty Bundle and
 * getActivityClass returns null. The class is open, so subclasses can override these builders.
 */
package app.notify

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.service.LiveServiceNormal
import app.repository.MeasureType
import messages.StringDecoder
import notification.BaseNotification
import util.DateFormatter
open class MeasureNotification(
    context: Context, val measureTime: Long, val measureType: MeasureType
) : BaseNotification(context) {
    val hideLater: Boolean = false

    override fun createContentView(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_64)
        bindMeasureType(remoteViews)
        return remoteViews
    }

    override fun createSmallView(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_normal)
        bindMeasureType(remoteViews)

        remoteViews.setViewVisibility(R.id.tv_later, if (hideLater) View.GONE else View.VISIBLE)
        bindLaterAction(remoteViews)
        return remoteViews
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_head)
        bindMeasureType(remoteViews)
        return remoteViews
    }

    override fun createBigView(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_normal_31)
        bindMeasureType(remoteViews)

        remoteViews.setViewVisibility(R.id.tv_later, if (hideLater) View.GONE else View.VISIBLE)
        bindLaterAction(remoteViews)
        return remoteViews
    }

    /**
     * Returns a new, empty Bundle on each call.
     */
    override fun createExtras() = Bundle()

    override fun getActivityClass(): Class<out Activity>? {
        return null
    }

    /**
     * The request code 10000 is fixed and Intent equality ignores extras, so every call maps to
     * the same service PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with this intent's
     * extras, and FLAG_IMMUTABLE keeps the sent intent from being altered, which gives the
     * mutability flag that Android 12 and later require.
     */
    fun bindLaterAction(remoteViews: RemoteViews) {
        val laterIntent = Intent(context, LiveServiceNormal::class.java)
        // The command type travels under a decoded extra key on an explicit intent to
        // LiveServiceNormal.
        laterIntent.putExtra(StringDecoder.decode("", ""), LiveServiceNormal.Command.Type.MEASURE_LATER)
        val laterIntentPendingIntent = PendingIntent.getService(
            context, 10000, laterIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(
            R.id.tv_later, laterIntentPendingIntent
        )
    }

    fun bindMeasureType(remoteViews: RemoteViews) {
        // PRESSURE and SUGAR fill the Measure template with their own type name and use their own
        // icon. Every other MeasureType value falls to the else branch, with the heart measure
        // text and the heart-rate icon.
        when (measureType) {
            MeasureType.PRESSURE -> {
                remoteViews.run {
                    setTextViewText(
                        R.id.tv_type_name, context.getString(
                            R.string.blood_pressure_Measure,
                            context.getString(R.string.blood_pressure_bloodpressure)
                        )
                    )
                    setImageViewResource(R.id.iv_icon, R.drawable.svg_measure_blood_pressure)
                }
            }

            MeasureType.SUGAR -> {
                remoteViews.run {
                    setTextViewText(
                        R.id.tv_type_name, context.getString(
                            R.string.blood_pressure_Measure,
                            context.getString(R.string.blood_pressure_bloodsugar)
                        )
                    )
                    setImageViewResource(R.id.iv_icon, R.drawable.common10_1)
                }
            }

            else -> {
                remoteViews.run {
                    setTextViewText(R.id.tv_type_name, context.getString(R.string.blood_pressure_HeartMeasure))
                    setImageViewResource(R.id.iv_icon, R.drawable.svg_heartrate)
                }
            }
        }

        // Runs for every type: tv_time shows measureTime formatted with a decoded pattern, so the
        // time line is the same across all four layouts.
        remoteViews.run {
            setTextViewText(
                R.id.tv_time, DateFormatter.formatTime(
                    measureTime, StringDecoder.decode("", "")
                )
            )
        }
    }

    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder.decode("", "")
        }
    }
}
