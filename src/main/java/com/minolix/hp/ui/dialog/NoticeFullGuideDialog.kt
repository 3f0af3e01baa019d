package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.android.billingclient.api.f0_2
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.PressureApp
import com.minolix.hp.databinding.DialogGuideFullNotifyPerBinding
import com.minolix.hp.service.LiveServiceNormal

import util.IntentHelper

import model.GuideSource

import common.Logger
import common.click

import tracker.EventTracker

import notify.NotifyManager

class NoticeFullGuideDialog : BaseVbBottomSheetDialogFragment<DialogGuideFullNotifyPerBinding>() {
    lateinit var guideType: GuideSource

    var onConfirm: (() -> Unit)? = null
    var onDismissCallback: ((DialogFragment) -> Unit)? = null
    override fun initView(view: View, bundle: Bundle?) {
        EventTracker.isToggle(f0_2.a("", ""), false)
        binding?.run {
            btnCancel.click {
                EventTracker.isToggle(f0_2.a("", ""), false)
                dismiss()
            }
            btnOpen.click {
                // 立即开启
                startActivity(IntentHelper.fullScreenIntentSettings(requireContext()))

                if (GuideSource.CALLBACK == guideType) {
                    onConfirm?.invoke()
                } else {
                    EventTracker.isToggle(f0_2.a("", ""), false)
                }
            }
            flPreview.click {
                btnOpen.performClick()
            }

            llSteps.click {
                btnOpen.performClick()
            }

            Logger.log(f0_2.a("", "").plus(Build.BRAND))
            flPreview.visibility = if (Build.BRAND == f0_2.a("", "")) View.GONE else View.VISIBLE

            llSteps.visibility = if (flPreview.isVisible) View.GONE else View.VISIBLE

            viewStepsTip.visibility = if (llSteps.isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // 检查用户授权的结果
            val isEnabled =
                NotificationManagerCompat.from(PressureApp.success()).canUseFullScreenIntent()
            if (isEnabled) {
                EventTracker.isToggle(f0_2.a("", ""), false)
                LiveServiceNormal.start()
                NotifyManager.onFullScreenIntentGranted()
                dismiss()
            }
        }
    }


    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissCallback?.invoke(this)
    }
}
