/*
 * Click listener with four actions picked by the action code. Action 0 deletes the checked
 * treatments, 1 picks the workday frequency, and 2 picks the 30-minute music timer. Any other
 * value opens the treatment list as a card reminder. The target is cast per branch, so it must
 * match the action it was built with.
 */
package app.click

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.dialog.TimerMode
import messages.StringDecoder
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.dialog.MedicineFrequencyBottomDialog
import com.minolix.hp.ui.dialog.MusicTimerBottomDialog
import kotlinx.coroutines.launch

// action picks which click this listener handles; target is cast to the matching type
class TreatmentActionClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as TreatmentListActivity
                // The event is logged before deletion starts, whether or not any rows are checked.
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                val model = activity.viewModel
                // removes the treatments the user has selected in the list
                val selected = activity.adapter.data.filter { it.isSel }.map { it.treatment }
                // The selection is gathered into a new list before launching, so later checkbox
                // changes do not alter what is deleted. An empty selection still calls
                // deleteTreatments. The coroutine is cancelled when the view model is cleared.
                model.viewModelScope.launch {
                    model.deleteTreatments(selected)
                }
            }

            1 -> {
                val dialog = target as MedicineFrequencyBottomDialog
                dialog.selectFrequency(Frequency.WORKDAY)
            }

            2 -> {
                val bottomDialog = target as MusicTimerBottomDialog
                bottomDialog.selectMode(TimerMode.MINUTES_30)
            }

            else -> {
                val currentContext = target as Context
                TreatmentListActivity.start(
                    currentContext,
                    TreatmentListActivity.Companion.ReminderKind.CARD
                )
            }
        }
    }
}
