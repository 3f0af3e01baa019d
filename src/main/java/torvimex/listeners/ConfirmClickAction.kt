/*
 * On confirm, logs an analytics event and then launches a ConfirmChatTask for the activity's
 * TorviMexChatViewModel.
 */
package torvimex.listeners

import app.analytics.AnalyticsManager
import androidx.lifecycle.lifecycleScope
import chat.ConfirmChatTask
import messages.StringDecoder
import com.minolix.hp.ui.activity.torvimex.TorviMexChatActivity
import com.minolix.hp.ui.viewmodel.TorviMexChatViewModel
import kotlinx.coroutines.launch

class ConfirmClickAction(val activity: TorviMexChatActivity) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        )
        val viewModel: TorviMexChatViewModel = activity.viewModel
        val scope = activity.lifecycleScope
        // Launching in lifecycleScope ties the task to the activity's lifecycle, so the task is
        // cancelled when the activity is destroyed.
        scope.launch(block = ConfirmChatTask(viewModel))
    }
}
