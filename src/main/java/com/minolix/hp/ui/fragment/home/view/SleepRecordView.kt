/*
 * Starts sleep recording from a home-screen view that is hidden when created and stays hidden
 * until something else shows it. checkAndOpen is the entry point. On Android Q and above, with
 * Google Play services available, it checks a permission and shows a guide dialog when the
 * permission is missing; both choices in that dialog lead to openSleepRecord. On older systems or
 * without Play services it opens DevelopingActivity instead. openSleepRecord either opens
 * SleepHomeActivity at once or, close to the saved reminder time, asks for confirmation and passes
 * the start to the caller's callback.
 */
package com.minolix.hp.ui.fragment.home.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.minolix.hp.ui.activity.medication.DevelopingActivity
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.dialog.StepPermissionGuideDialog
import app.settings.SettingsStore
import gc.SleepRecordCallback
import java.util.concurrent.TimeUnit
import messages.AlertBuilder
import messages.StringDecoder
import util.DateFormatter

open class SleepRecordView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        this.visibility = GONE
    }

    /**
     * Both branches cast context to AppCompatActivity, so this view must be hosted in such an
     * activity.
     */
    fun openSleepRecord(callback: SleepRecordCallback) {
        val time = System.currentTimeMillis()
        val lastTime = SettingsStore.morningReminderTime
        val currentOfDay = DateFormatter.timeOf(time)
        val lastOfDay = DateFormatter.timeOf(lastTime)
        // More than 30 minutes remain until the saved time of day, wrapping past midnight
        val isFarFromSleepTime = if (currentOfDay > lastOfDay) {
            TimeUnit.DAYS.toMillis(1L) - (currentOfDay - lastOfDay) > TimeUnit.MINUTES.toMillis(30L)
        } else {
            lastOfDay - currentOfDay > TimeUnit.MINUTES.toMillis(30L)
        }
        if (isFarFromSleepTime) {
            SleepHomeActivity.start(context as AppCompatActivity)
            return
        }
        val builder = CommonTipDialog.Builder(R.string.blood_pressure_Sleep_Content77, R.string.blood_pressure_Sleep_Content78, R.drawable.b1_normal_23)
        // Only the positive choice reaches the callback; the negative button has no listener.
        builder.setPositiveButton(R.string.blood_pressure_Sleep_Content79) {
            callback.onStartRecord()
        }
        builder.setNegativeButton(R.string.blood_pressure_Sleep_Content80, null)
        builder.show((context as AppCompatActivity).supportFragmentManager)
    }

    fun checkAndOpen(callback: SleepRecordCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                Ktx.app) == ConnectionResult.SUCCESS) {
            if (AlertBuilder.hasPermission(context, StringDecoder.decode("", ""))) {
                openSleepRecord(callback)
            } else {
                var isDeny = false
                // Allowing and denying both continue to openSleepRecord, so recording is offered
                // even without the permission.
                val dialog = StepPermissionGuideDialog(
                    {
                        isDeny = false
                        openSleepRecord(callback)
                    },
                    R.drawable.b1_normal_23,
                    {
                        isDeny = true
                        openSleepRecord(callback)
                    },
                    StepPermissionGuideDialog.GuideType.SLEEP)
                dialog.title = resources.getString(R.string.blood_pressure_SleepPermission)
                dialog.showDialog((context as AppCompatActivity).supportFragmentManager)
            }
        } else {
            DevelopingActivity.start(context,
                context.getString(R.string.blood_pressure_Sleep))
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
