package app.continuation

import app.api.ApiClient
import com.minolix.hp.ui.viewmodel.BreatheViewModel
import request.NetworkRequestHelper

class BreatheSoundLoader(private val viewModel: BreatheViewModel) {

    suspend fun loadBreatheSound() {
        val result = with(NetworkRequestHelper) { ApiClient.request { getBreatheSoundList() } }
        val data = result.data
        if (result.error == null && data != null) {
            viewModel.showSound(data)
        }
    }
}
