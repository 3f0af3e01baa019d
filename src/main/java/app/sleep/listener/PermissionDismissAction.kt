package app.sleep.listener

import androidx.lifecycle.lifecycleScope
import com.minolix.hp.ui.activity.sleep.SleepWelcomeActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The sleep welcome's permission guide, closed: goes on where the settings page was opened. */
class PermissionDismissAction(
    val settingsOpened: Ref.BooleanRef,
    val activity: SleepWelcomeActivity
) : () -> Unit {

    override fun invoke() {
        if (settingsOpened.element) activity.lifecycleScope.launch { activity.loadData() }
    }
}
