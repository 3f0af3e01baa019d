package com.minolix.hp.ui.activity.pressure

import androidx.lifecycle.viewModelScope
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.viewmodel.PressureModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.continuation.DeleteBloodPressureJob

class SavePressureAction(private val activity: AddPressureActivity, private val entity: BloodPressureEntity) : () -> Unit {

    override fun invoke() {
        val model: PressureModel = activity.getViewModel()
        // The job is a compiled suspend block taking (entity, model)
        @Suppress("UNCHECKED_CAST")
        val job = DeleteBloodPressureJob(entity, model, null) as suspend CoroutineScope.() -> Unit
        model.viewModelScope.launch(block = job)
    }
}
