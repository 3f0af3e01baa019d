/*
 * A no-argument action that launches DeleteBloodPressureJob for the given entity in the activity's
 * PressureModel scope, so the job is cancelled when that view model is cleared.
 */
package com.minolix.hp.ui.activity.pressure

import androidx.lifecycle.viewModelScope
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.viewmodel.PressureModel
import kotlinx.coroutines.launch
import app.continuation.DeleteBloodPressureJob

class SavePressureAction(private val activity: AddPressureActivity, private val entity: BloodPressureEntity) : () -> Unit {

    override fun invoke() {
        val model: PressureModel = activity.viewModel
        model.viewModelScope.launch { DeleteBloodPressureJob(entity, model).invoke() }
    }
}
