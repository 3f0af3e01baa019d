package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.android.billingclient.api.f0_2
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogWaterTargetCompleteBinding

import util.AppSettings

import common.click

import util.DateFormatter
import tools.ShareUtils

import tracker.EventTracker

class WaterTargetCompleteDialog(
    val cupCount: Int,
    val onDismissAction: () -> Unit
) : BaseVbBottomSheetDialogFragment<DialogWaterTargetCompleteBinding>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun initView(view: View, bundle: Bundle?) {
        binding?.run {
            EventTracker.isToggle(f0_2.a("", ""), false)
            // 全屏
            requireActivity().run {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window.navigationBarColor = Color.TRANSPARENT
                actionBar?.hide()
            }

            val volume = AppSettings.waterCupVolume
            tvTotal.text = "${(cupCount * volume)}${f0_2.a("", "")}"
            tvCupVolume.text = "${volume}${f0_2.a("", "")}"
            tvCupCount.text = "${cupCount}${getText(R.string.blood_pressure_Water7)}"


            tvShare.click {
                EventTracker.isToggle(f0_2.a("", ""), false)
                // 截屏分享
                val bitmap = Bitmap.createBitmap(
                    clShareContent.width,
                    clShareContent.height,
                    Bitmap.Config.ARGB_8888
                )
                clShareContent.draw(Canvas(bitmap))
                bitmap?.let { bm ->
                    val shareFileName = getString(R.string.pressure_app_name) + "_" +
                            DateFormatter.format(
                                System.currentTimeMillis(),
                                f0_2.a("", "")
                            ) + f0_2.a("", "")

                    context?.let {
                        startActivity(
                            ShareUtils.shareImageIntent(
                                it,
                                ShareUtils.saveBitmap(it, bm, shareFileName)
                            )
                        )
                    }
                }
            }

            ivClose.click {
                dismiss()
            }

            tvOk.click {
                EventTracker.isToggle(f0_2.a("", ""), false)
                dismiss()
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissAction()
    }
}
