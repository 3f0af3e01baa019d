/*
 * Offers four sleep-timer choices in a bottom sheet and checks the one matching the mode it was
 * given. The first two choices report TimerMode.OFF or MINUTES_15 through onModeSelected and close
 * the sheet. The last two pass their clicks to separate listener objects, each built with this
 * dialog and the number 2. The mode and callback exist only as constructor values, so an instance
 * rebuilt by the system closes at once.
 */
package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.click.MultiActionClickListener
import app.click.TreatmentActionClickListener
import app.dialog.TimerMode
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogMusicTimerBinding
import messages.StringDecoder

/**
 * With no arguments, the mode is OFF, so the first option is checked and selections go to a
 * callback that does nothing.
 */
class MusicTimerBottomDialog(
    @JvmField val timerMode: TimerMode = TimerMode.OFF,
    @JvmField val onModeSelected: (TimerMode) -> Unit = {}
) : BaseVbBottomSheetDialogFragment<DialogMusicTimerBinding>() {

    @JvmField
    val onDismissCallback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.apply {
            option0.root.setOnClickListener { selectMode(TimerMode.OFF) }
            option1.root.setOnClickListener { selectMode(TimerMode.MINUTES_15) }
            option2.root.setOnClickListener(TreatmentActionClickListener(this@MusicTimerBottomDialog, 2))
            option3.root.setOnClickListener(MultiActionClickListener(this@MusicTimerBottomDialog, 2))

            option0.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content62)
            option1.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            option2.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            option3.tvTitle.text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))

            // Marks the option that matches the current mode
            when (timerMode.ordinal) {
                // An ordinal above 3 leaves every option unchecked.
                0 -> option0.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                1 -> option1.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                2 -> option2.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                3 -> option3.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
            }
        }
    }

    // Reports the mode first and then closes. dismissAllowingStateLoss lets the sheet close,
    // rather than throw, even after the host has saved its state.
    fun selectMode(mode: TimerMode) {
        onModeSelected(mode)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
