package app.continuation

import app.result.ErrorResult
import com.minolix.hp.ui.viewmodel.ScienceViewModel

class ScienceRequestResultContinuation(
    private val result: Any,
    private val viewModel: ScienceViewModel
) {
    suspend fun execute() {
        if (result is ErrorResult) {
            viewModel.resultCode.value = result.code
        } else {
            viewModel.resultCode.value = -1
        }
    }
}
