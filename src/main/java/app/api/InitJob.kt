/*
 * Sends the backend an init request and, on a reply, makes it the logged-in user's account and
 * announces the change; onComplete runs whether the request succeeds or fails.
 */
package app.api

import config.AnalyticsState
import com.minolix.hp.network.entity.req.InitReq
import network.NetworkRequestHelper

suspend fun initJob(onComplete: (() -> Unit)?) {
    NetworkRequestHelper.request(ApiClient) {
        init(
            InitReq(
                type = 0,
            )
        )
    }.onSuccess {
        val wasLoggedIn = DeviceInfoProvider.isLoggedIn()
        DeviceInfoProvider.userInfo().isLogin = true
        DeviceInfoProvider.userInfo().model = it
        // A nonzero time lets userPower() return the reply's power, since it returns null while
        // lastReqTime is 0.
        DeviceInfoProvider.userInfo().lastReqTime = System.currentTimeMillis()
        DeviceInfoProvider.notifyUserChanged(wasLoggedIn, false)
        AnalyticsState.onLogin()
        onComplete?.invoke()
    }.onFailure {
        onComplete?.invoke()
    }

}
