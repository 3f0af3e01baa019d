/*
 * Turns a request result into a code on the science view model: an ApiException supplies its own
 * code, and any other result sets -1.
 */
package app.continuation

import network.ApiException
import com.minolix.hp.ui.viewmodel.ScienceViewModel

class ScienceRequestResultContinuation(
    private val result: Any,
    private val viewModel: ScienceViewModel
) {
    suspend fun execute() {
        if (result is ApiException) {
            viewModel.resultCode.value = result.code
        } else {
            viewModel.resultCode.value = -1
        }
    }
}
