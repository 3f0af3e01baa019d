/*
 * Builds the dose list adapter for the second reminder card and decides what a tap on a dose does.
 * Each item pairs a dose time with its treatment; the tap looks up that time's mark, and a late
 * unmarked dose gets an out-of-date mark written on the IO scope before the card refreshes.
 */
package com.minolix.hp.ui.widget

import android.content.Context
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.MarkEntity
import com.minolix.hp.db.entity.MarkState
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.ui.activity.medication.MarkTreatmentActivity
import app.ui.binding.CoroutineScopes
import kotlinx.coroutines.launch
import time.Clock

class MedicationCard2AdapterProvider(
    private val card: MedicationReminderCard2,
    private val context: Context,
) : Function0<MedicationReminderCard2.MedicationItemAdapter> {

    override fun invoke(): MedicationReminderCard2.MedicationItemAdapter {
        val adapter = card.MedicationItemAdapter();
        // A dose: taken or missed says so; more than 30 minutes late it is marked missed; else it opens to be marked.
        adapter.setOnItemClickListener { _, view, position ->
            view.isEnabled = false
            @Suppress("UNCHECKED_CAST")
            val pair = adapter.data[position] as Pair<MedicationTimeEntity, TreatmentsWithAll>
            // Only the first mark aimed at this dose time counts; a null list or no match leaves
            // the state null and falls to the time check.
            val markEntity = pair.second.markList?.firstOrNull { it.targetTimeId == pair.first.id }
            when (markEntity?.getCurRealState()) {
                MarkState.MARK -> card.showToast(R.string.blood_pressure_Toast7)
                MarkState.OUT_OF_DATE -> card.showToast(R.string.blood_pressure_Toast5)
                else -> if (Clock.now() > pair.first.time + 1800000) {
                    val outOfDateMark = MarkEntity(pair.second.treatment.id, pair.first.id, Clock.now(), MarkState.OUT_OF_DATE)
                    // The toast below shows at once, and the view is re-enabled before this write
                    // ends; the refresh is posted to the card's thread only after the write.
                    CoroutineScopes.ioScope.launch {
                        insertMedicationCard2Mark(outOfDateMark)
                        card.post { card.refresh() }
                    }
                    card.showToast(R.string.blood_pressure_Toast5)
                } else {
                    MarkTreatmentActivity.start(context, pair)
                }
            }
            view.isEnabled = true
        }
        return adapter
    }
}
