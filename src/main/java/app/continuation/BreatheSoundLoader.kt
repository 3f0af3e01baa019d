/*
 * Requests the breathe sound list over the network and passes it to the view model only when the
 * request has no error and returned data.
 */
package app.continuation

import app.api.ApiClient
import com.minolix.hp.ui.viewmodel.BreatheViewModel
import network.NetworkRequestHelper

class BreatheSoundLoader(private val viewModel: BreatheViewModel) {

    suspend fun loadBreatheSound() {
        val result = NetworkRequestHelper.request(ApiClient) { getBreatheSoundList() }
        val data = result.data
        if (result.error == null && data != null) {
            viewModel.showSound(data)
        }
    }
}
