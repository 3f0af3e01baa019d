package app.home.ui

import androidx.lifecycle.viewModelScope
import app.continuation.SettingsLogoutCoroutine
import com.minolix.hp.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The logout dialog's confirm: logs the user out in the Me tab's model. */
class LogoutAction(private val fragment: MeFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        model.viewModelScope.launch(Dispatchers.IO) { SettingsLogoutCoroutine(model).run() }
    }
}
