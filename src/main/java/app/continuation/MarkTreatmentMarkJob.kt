/*
 * Records a MARK state for the treatment pair held in the view model, stamped with the current
 * time, through the treatments DAO.
 */
package app.continuation

import com.minolix.hp.db.entity.MarkEntity
import com.minolix.hp.db.entity.MarkState
import com.minolix.hp.ui.viewmodel.MarkTreatmentViewModel

suspend fun markTreatmentMarkJob(viewModel: MarkTreatmentViewModel) {
    // With no markTarget set, the function returns quietly and nothing is written.
    val it = viewModel.markTarget ?: return
    val markEntity = MarkEntity(
        it.second.treatment.id,
        it.first.id,
        System.currentTimeMillis(),
        MarkState.MARK
    )
    viewModel.treatmentsDao.value.insertOrUpdateMark(markEntity)
}
