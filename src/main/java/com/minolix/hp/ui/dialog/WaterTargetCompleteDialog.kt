/*
 * Full-screen bottom-sheet dialog for a reached water target: it shows total volume, cup size and
 * cup count, and can share a screenshot of its content. The caller passes cupCount and
 * onDismissAction through the constructor, and SettingsStore supplies the cup size. Sharing draws
 * clContent into a bitmap, saves it through ShareUtils under a timestamped name and starts a share
 * intent. Every dismissal, whether by close, not-now or any other path, ends in onDismissAction.
 */
package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogWaterTargetCompleteBinding

import app.settings.SettingsStore

import app.ui.binding.setThrottledClickListener
import messages.StringDecoder

import util.DateFormatter
import tools.ShareUtils

import app.analytics.AnalyticsManager

/**
 * Because every parameter has a default, a no-argument constructor exists; a system re-creation
 * gets cupCount 0 and an empty action.
 */
class WaterTargetCompleteDialog(
    val cupCount: Int = 0,
    val onDismissAction: () -> Unit = {}
) : BaseVbBottomSheetDialogFragment<DialogWaterTargetCompleteBinding>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun initView(view: View, bundle: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (bundle != null) return dismissAllowingStateLoss()
        binding?.run {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            // 全屏
            requireActivity().run {
                // The flags are OR-ed onto the hosting activity's window, keeping its existing
                // flags and hiding its navigation bar.
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window.navigationBarColor = Color.TRANSPARENT
                actionBar?.hide()
            }

            val volume = SettingsStore.cupSizeMl
            // The total is cups times cup size, e.g. 8 cups of 250 ml gives 2000, followed by the
            // decoded unit suffix.
            tvTotalWater.text = "${(cupCount * volume)}${StringDecoder.decode("", "")}"
            tvCapacity.text = "${volume}${StringDecoder.decode("", "")}"
            tvCups.text = "${cupCount}${getText(R.string.blood_pressure_Water7)}"


            tvShare.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                // 截屏分享
                val bitmap = Bitmap.createBitmap(
                    clContent.width,
                    clContent.height,
                    Bitmap.Config.ARGB_8888
                )
                // Renders clContent and its children into the bitmap, so the shared image is
                // exactly the visible content area.
                clContent.draw(Canvas(bitmap))
                bitmap?.let { bm ->
                    val shareFileName = getString(R.string.pressure_app_name) + "_" +
                            DateFormatter.format(
                                System.currentTimeMillis(),
                                StringDecoder.decode("", "")
                            ) + StringDecoder.decode("", "")

                    // Without an attached context nothing is saved or shared.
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

            ivClose.setThrottledClickListener {
                dismiss()
            }

            tvNotNow.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                dismiss()
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Also runs for the dismissal of a restored instance, which then calls the empty default.
        onDismissAction()
    }
}
