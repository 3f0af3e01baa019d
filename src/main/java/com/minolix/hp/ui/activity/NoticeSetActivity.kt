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
import repository.getTypeDescription
import repository.getTypeName
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener

class NoticeSetActivity : ToolbarActivity<BaseViewModel, ActivityNoticeSettingBinding>() {

    // 定时闹钟时间
    init {
        SettingsStore.getMorningReminderTime()
        DateFormatter.setTime(8, 30)
        SettingsStore.getBedtimeMillis()
        DateFormatter.setTime(23, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_NoticeSetting))

        getBinding().apply {
            // 血压记录提醒
            pressureEditImage.setThrottledClickListener {
                NoticeSetEditActivity.start(this@NoticeSetActivity, MeasureType.BLOOD_PRESSURE)
            }
            pressureMeasureView.setCheckState(SettingsStore.getAutoBackup())
            pressureMeasureView.initItem(
                title = getString(R.string.blood_pressure_RecordNotice),
                content = getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_bloodpressure)
                )
            ) { permission ->
                SettingsStore.setAutoBackup(permission)
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SettingsStore.setRateDialogShown()
                if (permission) {
                    NoticeGuideDialog.showGuide(this@NoticeSetActivity, MeasureType.BLOOD_PRESSURE)
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.BLOOD_PRESSURE, false)
                }
            }
            // 服药提醒
            pressureTakeView.setCheckState(SettingsStore.getDarkMode())
            pressureTakeView.initItem(
                title = getString(R.string.blood_pressure_MedicineNoticeTitle),
                content = getString(R.string.blood_pressure_MedicineNoticeContent)
            ) { permission ->
                SettingsStore.setDarkMode(permission)
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SettingsStore.setRateDialogShown()
                if (permission) {
                    NoticeGuideDialog.showGuide(this@NoticeSetActivity, MeasureType.BLOOD_PRESSURE)
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.BLOOD_PRESSURE, true)
                }
            }
            pressureTakeView.visibility = View.GONE
            pressureTakeLine.visibility=View.GONE

            //血糖记录提醒
            sugarEditImage.setThrottledClickListener {
                NoticeSetEditActivity.start(this@NoticeSetActivity, MeasureType.BLOOD_SUGAR)
            }
            sugarMeasureView.setCheckState(SettingsStore.getSetWeightKg())
            sugarMeasureView.initItem(
                title = getString(R.string.blood_pressure_RecordNotice),
                content = getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_bloodsugar)
                )
            ) { permission ->
                SettingsStore.setSetWeightKg(permission)
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SettingsStore.setPermissionDialogShown()
                if (permission) {
                    NoticeGuideDialog.showGuide(this@NoticeSetActivity, MeasureType.BLOOD_SUGAR)
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.BLOOD_SUGAR, false)
                }
            }

            // 心跳记录提醒
            heartEditImage.setThrottledClickListener {
                NoticeSetEditActivity.start(this@NoticeSetActivity, MeasureType.HEART_RATE)
            }
            heartMeasureView.setCheckState(SettingsStore.getSetDarkMode())
            heartMeasureView.initItem(
                title = getString(R.string.blood_pressure_RecordNotice),
                content = getString(
                    R.string.blood_pressure_RecordNoticeContent,
                    getString(R.string.blood_pressure_HeartMeasure)
                )
            ) { permission ->
                SettingsStore.setSetDarkMode(permission)
                val key = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, permission)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SettingsStore.setSplashSeen()
                if (permission) {
                    NoticeGuideDialog.showGuide(
                        this@NoticeSetActivity,
                        MeasureType.HEART_RATE
                    )
                } else {
                    notifyNoticeToggled(this@NoticeSetActivity, MeasureType.HEART_RATE, false)
                }
            }

            sleepAlarmLayout.visibility=View.GONE
        }
    }

    override fun onStop() {
        super.onStop()

    }

    companion object {
        @JvmStatic
        fun notifyNoticeToggled(activity: NoticeSetActivity, type: MeasureType, enabled: Boolean) {
            if (enabled) {
                AnalyticsManager.logEventFirebase(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to type.getTypeDescription()
                )
            } else {
                AnalyticsManager.logEventFirebase(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to type.getTypeName()
                )
            }
        }
    }
}
