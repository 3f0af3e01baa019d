/*
 * Starts HeartRateDeleteJob for one record id in the details screen's view model scope, on
 * Dispatchers.IO.
 */
package com.minolix.hp.ui.activity.heartrate

import androidx.lifecycle.viewModelScope
import app.continuation.HeartRateDeleteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Unit

class RecordDetailsLoader(
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel()
        // invoke returns at once, and the job is cancelled if the view model is cleared first.
        viewModel.viewModelScope.launch(Dispatchers.IO) { HeartRateDeleteJob(recordId, viewModel).run() }
    }
}
