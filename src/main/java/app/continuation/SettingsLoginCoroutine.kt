/*
 * Sends a third-party login request built from the login type, account id and auth code through
 * NetworkRequestHelper with ApiClient. Then, on the main dispatcher, it either stores the returned
 * auth data in DeviceInfoProvider.authState or reports failure. loginResult receives a Pair:
 * whether the login succeeded, and whether the returned user matches the previously stored one.
 */
package app.continuation

import app.analytics.AnalyticsManager
import app.api.ApiClient
import app.api.DeviceInfoProvider
import network.NetworkRequestHelper
import com.minolix.hp.model.ThirdLogin
import com.minolix.hp.network.entity.req.ThirdLoginReq
import com.minolix.hp.network.entity.resp.AuthResp
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoginCoroutine(
    private val thirdLogin: ThirdLogin,
    private val authCode: String,
    private val viewModel: SettingsViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val response = NetworkRequestHelper.request(ApiClient) {
            this.thirdLogin(ThirdLoginReq(thirdLogin.type, thirdLogin.accountId, authCode))
        }
        val data = response.response
        val error = response.error
        withContext(Dispatchers.Main) {
            // Success requires no error, a response, and a non-null payload. Any other combination
            // posts (false, false).
            if (error == null && data != null && data.data != null) {
                val respData = data.data!!
                val accountId = thirdLogin
                // True when no account was stored before or the stored account is the same user
                val isSameUser =
                    if (DeviceInfoProvider.authState.model?.user?.id == null) {
                        true
                    } else {
                        // This comparison must run before authState.model is replaced, or it would
                        // compare the new user with itself.
                        DeviceInfoProvider.authState.model?.user?.id == respData.user.id
                    }
                // This is read before isLogin is set to true, so updateLoginState receives the
                // state from before this login.
                val wasLoggedIn = DeviceInfoProvider.wasLoggedIn()
                DeviceInfoProvider.authState.isLogin = true
                DeviceInfoProvider.authState.model = respData
                DeviceInfoProvider.authState.thirdLogin = accountId
                AnalyticsManager.setUserId(respData.user.id.toString())
                DeviceInfoProvider.updateLoginState(wasLoggedIn, false)
                viewModel.loginResult.postValue(Pair(true, isSameUser))
            } else {
                viewModel.loginResult.postValue(Pair(false, false))
            }
        }
    }
}
