/*
 * Keeps app.notify.MeasureNotification's content for a measurement reminder but swaps in the
 * retention layouts. Each of the four views inflates its own layout and fills it through the
 * parent's bindMeasureType. The parent is constructed with 0L as its second argument.
 */
package app.notification

import android.content.Context
import android.widget.RemoteViews
import app.repository.MeasureType
import com.appsky.minolix.healthtracker.R

/** The retention reminder to measure [measureType]: the measure reminder's title and icon on the retention layouts. */
class MeasureNotification(context: Context, measureType: MeasureType) :
    app.notify.MeasureNotification(context, 0L, measureType) {

    /**
     * Unlike the other retention notifications, every view here is bound, including the collapsed
     * and heads-up views.
     */
    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_retention_normal_31).also { bindMeasureType(it) }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_retention_64).also { bindMeasureType(it) }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_retention_head).also { bindMeasureType(it) }
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_retention_normal).also { bindMeasureType(it) }
    }
}
