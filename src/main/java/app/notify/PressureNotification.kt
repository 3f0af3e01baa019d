/*
 * Builds the RemoteViews for a blood-pressure reminder from an optional BloodPressureEntity. With
 * a reading it shows the last values and how long ago they were taken; without one it shows a
 * first-measure prompt. Every view factory inflates its layout, runs bindMeasure, then sets an
 * add-button label: the 64 and head layouts use blood_pressure_Add, and the normal and sdk_31
 * layouts use blood_pressure_AddNow. createExtras adds the entity as Gson JSON under ENTITY_KEY
 * only when it exists, so a reader has to handle the key being absent.
 */
package app.notify

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.notification.item.PressurePushActivity
import json.GsonProvider
import messages.StringDecoder
import notification.BaseNotification
import util.DateFormatter

class PressureNotification(val appContext: Context, val pressure: BloodPressureEntity?) :
    BaseNotification(appContext) {

    override fun createContentView(): RemoteViews {
        val contentView =
            RemoteViews(appContext.packageName, R.layout.notify_pressure_64)
        bindMeasure(contentView)
        contentView.setTextViewText(R.id.tv_add, appContext.getString(R.string.blood_pressure_Add))
        return contentView
    }

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        // A null entity leaves the bundle empty rather than storing a JSON null.
        if (pressure != null){
            bundle.putString(ENTITY_KEY, GsonProvider.gson().toJson(pressure))
        }
        return bundle
    }

    override fun createSmallView(): RemoteViews {
        val smallView =
            RemoteViews(appContext.packageName, R.layout.notify_pressure_normal)
        bindMeasure(smallView)
        smallView.setTextViewText(R.id.tv_add_now, appContext.getString(R.string.blood_pressure_AddNow))
        return smallView
    }

    override fun getActivityClass() = PressurePushActivity::class.java

    override fun createCustomHeadsUpView(): RemoteViews {
        val headsUpView =
            RemoteViews(appContext.packageName, R.layout.notify_pressure_head)
        bindMeasure(headsUpView)
        headsUpView.setTextViewText(R.id.tv_add, appContext.getString(R.string.blood_pressure_Add))
        return headsUpView
    }

    override fun createBigView(): RemoteViews {
        val bigView =
            RemoteViews(appContext.packageName, R.layout.notify_pressure_normal_sdk_31)
        bindMeasure(bigView)
        bigView.setTextViewText(R.id.tv_add_now, appContext.getString(R.string.blood_pressure_AddNow))
        return bigView
    }

    /**
     * With an entity, this fills both value fields in the t1 colour, shows iv_line and writes the
     * elapsed-time line. With a null entity it writes only the first-measurement text, and the
     * value views and iv_line keep their layout defaults.
     */
    fun bindMeasure(remoteViews: RemoteViews) {
        pressure?.let { measureRecord ->
            val color = ContextCompat.getColor(appContext, R.color.t1)
            remoteViews.setTextViewText(R.id.tv_value_contract, measureRecord.contract.toString())
            remoteViews.setTextColor(R.id.tv_value_contract, color)
            remoteViews.setTextViewText(R.id.tv_value_diastole, measureRecord.diastole.toString())
            remoteViews.setTextColor(R.id.tv_value_diastole, color)
            remoteViews.setViewVisibility(R.id.iv_line, View.VISIBLE)
            // The elapsed time is now minus addTimeStamp, in milliseconds, formatted by
            // DateFormatter together with the localized days word; for example, a reading stored
            // two days ago gives a difference of 172,800,000 ms.
            val lastMeasureTime = appContext.getString(
                R.string.blood_pressure_LastMeasureTime,
                DateFormatter.formatDuration(
                    System.currentTimeMillis() - measureRecord.addTimeStamp,
                    appContext.getString(R.string.blood_pressure_Days)
                )
            )
            remoteViews.setTextViewText(R.id.tv_time_date, lastMeasureTime)
        }?: run {
            remoteViews.setTextViewText(R.id.tv_time_date, appContext.getString(R.string.blood_pressure_FirstMessure))
        }
    }

    companion object{
        @JvmField
        val ENTITY_KEY: String = StringDecoder.decode("", "")
    }

}
