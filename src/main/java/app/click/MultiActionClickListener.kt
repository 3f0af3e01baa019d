/*
 * Click listener whose action code picks one fixed effect. Action 0 forwards the click to the
 * treatment list's notify button, 1 picks the weekend frequency, and any other value picks the
 * 60-minute music timer. The target must match its branch's cast type.
 */
package app.click

import android.view.View
import app.dialog.TimerMode
import com.minolix.hp.databinding.ActivityTreatmentListBinding
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.ui.dialog.MedicineFrequencyBottomDialog
import com.minolix.hp.ui.dialog.MusicTimerBottomDialog

// action picks which click this listener handles; target is cast to the matching type
class MultiActionClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as ActivityTreatmentListBinding
                // performClick runs the notify button's own listener, so its handler applies
                // unchanged.
                activity.btnNotify.performClick()
            }

            1 -> {
                val dialog = target as MedicineFrequencyBottomDialog
                dialog.selectFrequency(Frequency.WEEKEND)
            }

            else -> {
                val button = target as MusicTimerBottomDialog
                button.selectMode(TimerMode.MINUTES_60)
            }
        }
    }
}
