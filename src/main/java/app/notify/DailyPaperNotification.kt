/*
 * Builds the daily report notification in four RemoteViews layouts. The content and heads-up
 * layouts show today's month and day through populateDate. The small and big layouts show the
 * report image and action label through populateChart. The image and the report type are both read
 * from DailyPaperRepository when each view is built, and createExtras stores the same type as an
 * enum ordinal.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.repository.DailyPaperRepository
import app.repository.DailyPaperRepository.PaperType
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.notification.item.DailyPaperPushActivity
import util.DateFormatter
import messages.StringDecoder
import notification.BaseNotification

class DailyPaperNotification(context: Context) : BaseNotification(context) {

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_64).apply {
            populateDate(this)
        }
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The ordinal depends on the declaration order of PaperType, so reordering its
            // constants changes what a stored number means. A null current type is stored as
            // EMPTY.
            putInt(
                StringDecoder.decode("", ""),
                (DailyPaperRepository.currentType
                    ?: PaperType.EMPTY).ordinal
            )
        }
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_normal).apply {
            populateChart(this)
        }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_head).apply {
            populateDate(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_normal_sdk_31).apply {
            populateChart(this)
        }
    }

    override fun getActivityClass(): Class<out Activity> {
        return DailyPaperPushActivity::class.java
    }

    fun populateChart(remoteViews: RemoteViews) {
        // Without a usable cached bitmap, a placeholder chosen by the system night-mode flag is
        // shown together with the no-data tip and the add-now label.
        val bitmap = DailyPaperRepository.cachedBitmap?.get()
        if (null == bitmap) {
            remoteViews.setImageViewResource(
                R.id.iv_daily, when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> R.mipmap.daily_push_empty_night
                    else -> R.mipmap.daily_push_empty_day
                }
            )
            remoteViews.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
            remoteViews.setTextViewText(
                R.id.tv_watch,
                context.getString(R.string.blood_pressure_AddNow).toString()
            )
        } else {
            remoteViews.setImageViewBitmap(R.id.iv_daily, bitmap)
            // The when is used as an expression, so it has to cover every PaperType, and adding a
            // constant needs a branch here. A real bitmap with an EMPTY or null type still shows
            // the no-data tip.
            remoteViews.setTextViewText(
                R.id.tv_watch, when ((DailyPaperRepository.currentType
                    ?: PaperType.EMPTY)) {
                    PaperType.EMPTY -> {
                        remoteViews.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
                        context.getString(R.string.blood_pressure_AddNow).toString()
                    }

                    PaperType.BP -> context.getString(R.string.blood_pressure_BPReport)
                    PaperType.HR -> context.getString(R.string.blood_pressure_HRReport)
                    PaperType.BS -> context.getString(R.string.blood_pressure_BSReport)
                }
            )
        }
    }

    fun populateDate(remoteViews: RemoteViews) {
        // The formatted current date is split into pieces, and the first two fill the month and
        // day views. The split must yield at least two pieces, or date[1] throws.
        val date = DateFormatter.format(System.currentTimeMillis(), StringDecoder.decode("", ""))
            .split(StringDecoder.decode("", ""))
        remoteViews.setTextViewText(R.id.tv_month, date[0])
        remoteViews.setTextViewText(R.id.tv_day, date[1])
    }
}
