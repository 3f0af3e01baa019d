/*
 * Bottom-sheet dialog that sends the user to the system full-screen-intent settings and closes
 * itself once that permission is granted. Tapping tvOpen, or either set-up row that forwards to
 * it, opens the settings screen. For a CALLBACK source it runs onConfirm; otherwise it logs an
 * event. When the user returns on Android 14 or later with the permission granted, it starts
 * LiveServiceNormal, refreshes PushCenter and dismisses. onDismissCallback runs on every
 * dismissal, whichever path closed the dialog.
 */
package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.PressureApp
import com.minolix.hp.databinding.DialogGuideFullNotifyPerBinding
import com.minolix.hp.service.LiveServiceNormal

import util.IntentHelper

import model.GuideSource

import android.app.NotificationManager
import app.analytics.AnalyticsManager
import app.ui.binding.debug
import app.ui.binding.setThrottledClickListener
import messages.StringDecoder
import notification.PushCenter

class NoticeFullGuideDialog : BaseVbBottomSheetDialogFragment<DialogGuideFullNotifyPerBinding>() {
    /**
     * Must be assigned before tvOpen is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var guideType: GuideSource

    var onConfirm: (() -> Unit)? = null
    var onDismissCallback: ((DialogFragment) -> Unit)? = null
    override fun initView(view: View, bundle: Bundle?) {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        binding?.run {
            tvCancel.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                dismiss()
            }
            tvOpen.setThrottledClickListener {
                // 立即开启
                startActivity(IntentHelper.fullScreenIntentSettings(requireContext()))

                // A CALLBACK source hands the follow-up to the caller and logs nothing here.
                if (GuideSource.CALLBACK == guideType) {
                    onConfirm?.invoke()
                } else {
                    AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                }
            }
            // Both rows delegate to tvOpen so the settings launch and the source check live in one
            // place.
            flSet.setThrottledClickListener {
                tvOpen.performClick()
            }

            llSet.setThrottledClickListener {
                tvOpen.performClick()
            }

            StringDecoder.decode("", "").plus(Build.BRAND).debug()
            // The row is hidden only when the device brand equals the decoded value.
            flSet.visibility = if (Build.BRAND == StringDecoder.decode("", "")) View.GONE else View.VISIBLE

            // Exactly one of flSet and llSet is visible.
            llSet.visibility = if (flSet.isVisible) View.GONE else View.VISIBLE

            // The guide view is shown only with llSet.
            viewSetGuide.visibility = if (llSet.isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // canUseFullScreenIntent exists from API 34, so on older devices this dialog never closes
        // itself here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // 检查用户授权的结果
            val isEnabled =
                PressureApp.context().getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()
            if (isEnabled) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                LiveServiceNormal.start()
                PushCenter.refresh(PressureApp.context(), false, false)
                // Dismissing here also triggers onDismissCallback through onDismiss.
                dismiss()
            }
        }
    }


    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissCallback?.invoke(this)
    }
}
