package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.dialog.TimerMode
import app.click.ControlClickListener
import app.click.MultiActionClickListener
import app.click.TreatmentActionClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogMusicTimerBinding
import messages.StringDecoder
import timer.TimerOffListener

class MusicTimerBottomDialog(
    @JvmField val timerMode: TimerMode,
    @JvmField val onModeSelected: (TimerMode) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogMusicTimerBinding>() {

    @JvmField
    val onDismissCallback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        vb?.apply {
            option0.root.setOnClickListener(ControlClickListener(this@MusicTimerBottomDialog, 3))
            option1.root.setOnClickListener(TimerOffListener(this@MusicTimerBottomDialog, 5))
            option2.root.setOnClickListener(TreatmentActionClickListener(this@MusicTimerBottomDialog, 2))
            option3.root.setOnClickListener(MultiActionClickListener(this@MusicTimerBottomDialog, 2))

            option0.label.text = getString(R.string.blood_pressure_Sleep_Content62)
            option1.label.text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            option2.label.text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            option3.label.text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))

            // Marks the option that matches the current mode
            when (timerMode.ordinal) {
                0 -> option0.icon.setImageResource(R.drawable.svg_music_adopt_1)
                1 -> option1.icon.setImageResource(R.drawable.svg_music_adopt_1)
                2 -> option2.icon.setImageResource(R.drawable.svg_music_adopt_1)
                3 -> option3.icon.setImageResource(R.drawable.svg_music_adopt_1)
            }
        }
    }

    fun selectMode(mode: TimerMode) {
        onModeSelected(mode)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
