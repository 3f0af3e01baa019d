/*
 * Deletes every given treatment in one DAO call, spreading the list into the delete method's
 * vararg parameter.
 */
package app.continuation

import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.ui.viewmodel.TreatmentListViewModel

suspend fun treatmentRemoveAllJob(viewModel: TreatmentListViewModel, treatments: List<TreatmentEntity>) {
    viewModel.treatmentsDao.value.delete(*treatments.toTypedArray())
}
