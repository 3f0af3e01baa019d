/*
 * Coroutine body that fetches the user's power from the backend. It copies the value onto the
 * signed-in auth model and rewrites the login state, keeping its earlier logged-in flag. It then
 * posts a ProfileChangedEvent on the application-scope event bus from the main thread.
 */
package app.home.ui

import app.api.ApiClient
import app.api.DeviceInfoProvider
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.ui.fragment.home.MeFragment
import events.ProfileChangedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkRequestHelper

/** Reloads the signed-in user's power from the backend, then lets the Me tab show it again. */
class RefreshUserDataCoroutine(private val fragment: MeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val power = NetworkRequestHelper.request(ApiClient) { getUserPower() }.data
        val model = DeviceInfoProvider.authState.model
        // If the request returns no data or no user is signed in, the update is skipped, but the
        // event below is still posted.
        if (power != null && model != null) {
            model.userPower = power.userPower
            DeviceInfoProvider.updateLoginState(DeviceInfoProvider.wasLoggedIn(), false)
        }
        // The event is always posted on the main dispatcher.
        withContext(Dispatchers.Main) {
            ApplicationScopeViewModelProvider.eventBusCore.value
                .postEvent(ProfileChangedEvent::class.java.name, ProfileChangedEvent())
        }
    }
}
