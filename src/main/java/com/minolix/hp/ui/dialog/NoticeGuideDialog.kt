/*
 * Shows a non-cancelable bottom sheet that asks the user to allow notifications and reports back
 * through optional onAgree and onDismissCallback hooks. The companion functions decide whether to
 * show it: showGuideIfNeeded needs notifications off and no stored show time, while
 * checkShowGuideOne skips a day that already had a show and takes the entry type from
 * PushTypeRepository. Once shown, initView stores the current time in SettingsStore, which is what
 * both checks read. onResume closes the sheet as soon as permission is found granted, including
 * after the user returns from system settings.
 */
package com.minolix.hp.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsManager
import app.repository.MeasureType
import app.repository.PushTypeRepository
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import util.DateFormatter
import prefs.PrefsHelper
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogGuideNotifyPerBinding
import com.minolix.hp.service.LiveServiceNormal
import com.tencent.mmkv.MMKV
import messages.StringDecoder
import notification.NotificationHelper

/**
 * 通知栏引导弹窗
 */
class NoticeGuideDialog(val entry: MeasureType = MeasureType.PRESSURE, private val onAgree: (() -> Unit)? = null, private var onDismissCallback: ((DialogFragment) -> Unit)? = null) :
    BaseVbBottomSheetDialogFragment<DialogGuideNotifyPerBinding>() {
    companion object {
        /**
         * 是否需要弹出通知权限引导
         * 条件：通知没有授权
         */
        fun showGuideIfNeeded(activity: Activity?, entry: MeasureType, onAgree: (() -> Unit)?, onDismissCallback: ((DialogFragment) -> Unit)?) {
            // Once any show time above zero has been stored, this path never shows the guide
            // again. With a non-AppCompatActivity, nothing is shown and onAgree is not called.
            if (!NotificationHelper.areNotificationsAllowed(Ktx.app) && SettingsStore.noticeGuideTime <= 0) {
                if (activity is AppCompatActivity) {
                    NoticeGuideDialog(entry, onAgree, onDismissCallback).showDialog(activity.supportFragmentManager)
                }
            } else {
                // This also runs when notifications are still off but the guide was already shown
                // once, so onAgree goes ahead without permission.
                onAgree?.invoke()
            }
        }

        fun showGuide(activity: Activity?, entry: MeasureType) {
            showGuideIfNeeded(activity, entry, null, null)
        }

        /**
         * 首页展示通知引导
         * 1、同一天只弹一次
         * 2、通知没有授权执行
         */
        suspend fun checkShowGuideOne(activity: Activity?, onAgree: (() -> Unit)?, onDismissCallback: ((DialogFragment) -> Unit)?): Boolean {
            //同一天只弹一次
            if (DateFormatter.isSameDay(System.currentTimeMillis(), SettingsStore.noticeGuideTime)) return false
            //查询设备功能类型
            val pushTypeRecord = PushTypeRepository.getFunType()
            //通知已授权时直接执行回调
            if (NotificationHelper.areNotificationsAllowed(Ktx.app)) {
                onAgree?.invoke()
                return false
            } else {
                if (activity is AppCompatActivity) {
                    // The first value of the function-type record becomes the entry. true is
                    // returned only when the sheet was actually shown.
                    NoticeGuideDialog(pushTypeRecord.first, onAgree, onDismissCallback).showDialog(activity.supportFragmentManager)
                    return true
                } else return false
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        // Back and outside taps can't close the sheet, so only the close image, the agree flow or
        // onResume dismiss it.
        setCancelable(false)
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        //记录本次弹出时间
        val shownTime = System.currentTimeMillis()
        // The time is saved on show, not on a button press, so a guide the user ignores still
        // counts for the once-per-day and never-again checks.
        SettingsStore.noticeGuideTime = shownTime
        val key = StringDecoder.decode("", "")
        try {
            // Falls back to the default MMKV instance when PrefsHelper has none; a failing write
            // is only printed, so the sheet still shows.
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, shownTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding?.apply {
            closeImage.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                dismiss()
            }
            agreeText.setThrottledClickListener {
                NotificationHelper.requestNotificationPermission(requireActivity())
                // For NONE, onAgree runs right after the request, without waiting for the result;
                // for any other entry the sheet never calls onAgree itself.
                if (MeasureType.NONE == entry) onAgree?.invoke()
                else AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Runs on every close path: the close image, the grant seen in onResume, and the
        // restore-time dismiss.
        onDismissCallback?.invoke(this@NoticeGuideDialog)
    }

    /**
     * 在界面刷新显示的时候就在onResume中去检查是否开启通知栏权限
     * 比如去设置中手动开启了，回到app中要刷新弹窗的
     */
    override fun onResume() {
        super.onResume()
        // Also runs on first display, so an already granted permission closes the sheet at once
        // and starts LiveServiceNormal.
        if (NotificationHelper.areNotificationsAllowed(requireContext())) {
            //通知栏权限同意
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            LiveServiceNormal.start()
            //关闭弹窗
            dismiss()
        }
    }
}
