/*
 * Builds the reminder settings screen, where the user turns blood-pressure, medication, glucose
 * and heart-rate reminders on or off and opens an editor for each measure type. All four switches
 * follow the same path: the new state goes to SettingsStore, is mirrored into the default MMKV
 * store, and PushCenter.settingsChanged is raised. Switching one on then shows NoticeGuideDialog,
 * and switching it off reports an analytics event through notifyNoticeToggled. The medication row,
 * its divider and the sleep alarm row are hidden after they are set up.
 */
package com.minolix.hp.ui.activity

import app.analytics.AnalyticsManager
import android.os.Bundle
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityNoticeSettingBinding
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.NoticeGuideDialog
import com.tencent.mmkv.MMKV
import util.DateFormatter
import messages.StringDecoder
import app.repository.MeasureType
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import notification.PushCenter

/**
 * Uses the plain BaseViewModel because this screen keeps its state in SettingsStore and MMKV, not
 * in a view model.
 */
class NoticeSetActivity : ToolbarActivity<BaseViewModel, ActivityNoticeSettingBinding>() {

    // 定时闹钟时间
    init {
        // Runs when the activity object is constructed, before initView. It reads the stored
        // morning and bedtime settings and builds 8:30 and 23:00 time values.
        SettingsStore.morningReminderTime
        DateFormatter.timeOfDay(8, 30)
        SettingsStore.bedtimeMillis
        DateFormatter.timeOfDay(23, 0)
    }

    /**
     * Each row's check state is seeded from its SettingsStore flag, so the switch shows the saved
     * value when the screen opens, and initItem then attaches that row's toggle callback.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_NoticeSetting))

        binding.apply {
            // 血压记录提醒
            ivPressureEdit.setThrottledClickListener {
                // The edit icon opens the schedule editor for blood pressure, separately from the
                // on/off switch below it.
                NoticeSetEditActivity.start(this@NoticeSetActivity, MeasureType.PRESSURE)
            }
            cvPressureMeasure.setCheckState(SettingsStore.pressureReminderOn)
            cvPressureMeasure.initItem(
                title = getString(R.string.blood_pressure_RecordNotice),
                content = getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_bloodpressure)
                )
            ) { permission ->
                SettingsStore.pressureReminderOn = permission
                // The MMKV write is wrapped in try, so a failure to get or write the default store
                // only prints a stack trace, and the settings flag and guide/analytics step below
                // still run.
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Raised after both stores are written, whichever way the switch moved.
                PushCenter.settingsChanged = true
                // Only enabling shows the guide; disabling skips the dialog and logs an event
                // instead.
                if (permission) {
                    NoticeGuideDialog.showGuide(this@NoticeSetActivity, MeasureType.PRESSURE)
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.PRESSURE, false)
                }
            }
            // 服药提醒
            cvPressureTake.setCheckState(SettingsStore.medicationReminderOn)
            // Set up like the other rows even though it is hidden below, so its callback stays
            // attached but cannot be reached from this screen.
            cvPressureTake.initItem(
                title = getString(R.string.blood_pressure_MedicineNoticeTitle),
                content = getString(R.string.blood_pressure_MedicineNoticeContent)
            ) { permission ->
                SettingsStore.medicationReminderOn = permission
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PushCenter.settingsChanged = true
                if (permission) {
                    NoticeGuideDialog.showGuide(this@NoticeSetActivity, MeasureType.PRESSURE)
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.PRESSURE, true)
                }
            }
            // The medication row and its divider are hidden together, leaving no gap line between
            // the blood-pressure and glucose rows.
            cvPressureTake.visibility = View.GONE
            ivPressureLine2.visibility=View.GONE

            //血糖记录提醒
            ivSugarEdit.setThrottledClickListener {
                // Opens the same editor as the blood-pressure row, but for the glucose measure
                // type.
                NoticeSetEditActivity.start(this@NoticeSetActivity, MeasureType.SUGAR)
            }
            cvSugar.setCheckState(SettingsStore.glucoseReminderOn)
            cvSugar.initItem(
                title = getString(R.string.blood_pressure_RecordNotice),
                content = getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_bloodsugar)
                )
            ) { permission ->
                SettingsStore.glucoseReminderOn = permission
                // Same guarded MMKV mirror as the blood-pressure row, here carrying the glucose
                // switch state.
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PushCenter.settingsChanged = true
                if (permission) {
                    NoticeGuideDialog.showGuide(this@NoticeSetActivity, MeasureType.SUGAR)
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.SUGAR, false)
                }
            }

            // 心跳记录提醒
            ivHeartEdit.setThrottledClickListener {
                // Opens the editor for heart-rate reminders.
                NoticeSetEditActivity.start(this@NoticeSetActivity, MeasureType.HEART_RATE)
            }
            cvHeart.setCheckState(SettingsStore.heartRateReminderOn)
            cvHeart.initItem(
                title = getString(R.string.blood_pressure_RecordNotice),
                content = getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_HeartMeasure)
                )
            ) { permission ->
                SettingsStore.heartRateReminderOn = permission
                // Same guarded MMKV mirror, here carrying the heart-rate switch state.
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PushCenter.settingsChanged = true
                if (permission) {
                    NoticeGuideDialog.showGuide(
                        this@NoticeSetActivity,
                        MeasureType.HEART_RATE
                    )
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.HEART_RATE, false)
                }
            }

            // The sleep alarm row is hidden, so this screen offers no control for the bedtime
            // value touched in init.
            pcClSleepAlarm.visibility=View.GONE
        }
    }

    override fun onStop() {
        super.onStop()

    }

    companion object {
        @JvmStatic
        fun notifyNoticeToggled(activity: NoticeSetActivity, type: MeasureType, enabled: Boolean) {
            if (enabled) {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to type.key
                )
            } else {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to type.key
                )
            }
        }
    }
}
