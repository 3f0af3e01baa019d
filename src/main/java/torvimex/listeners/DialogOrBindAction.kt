/*
 * Handles an Int position. Position 0 logs an analytics event and shows a cancelable
 * CommonTipDialog, with ConfirmClickAction as its confirm listener and CancelClickAction as its
 * dismiss listener. Any other position marks a capture as started and runs CaptureRvAction over
 * the chat list on the IO dispatcher. The activity is the only shared state, and it supplies the
 * view model, scope, binding and fragment manager.
 */
package torvimex.listeners

import app.analytics.AnalyticsManager
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.torvimex.TorviMexChatActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.viewmodel.TorviMexChatViewModel
import com.minolix.hp.ui.viewmodel.CaptureRvAction
import com.minolix.hp.ui.widget.torvimex.BottomRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogOrBindAction(val activity: TorviMexChatActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        if (position == 0) {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            )
            val fragmentManager = activity.supportFragmentManager
            val title = activity.getString(R.string.blood_pressure_Toast4)
            val content = activity.getString(R.string.blood_pressure_Ai33)
            val icon = R.drawable.sel_ai_doctor_confirm_bg
            val confirmText = activity.getString(R.string.blood_pressure_Confirm)
            val confirmAction = ConfirmClickAction(activity)
            val cancelText = activity.getString(R.string.blood_pressure_Out_Cancel)
            val cancelAction = CancelClickAction.INSTANCE
            val dialog = CommonTipDialog(title, content, icon)
            dialog.confirmListener = confirmAction
            dialog.confirmText = confirmText
            // secondaryText carries the cancel label while secondaryListener stays null; the
            // cancel analytics event is attached through dismissListener instead.
            dialog.secondaryListener = null
            dialog.secondaryText = cancelText
            dialog.dismissListener = cancelAction
            dialog.setCancelable(true)
            dialog.show(fragmentManager, "")
        } else {
            val viewModel: TorviMexChatViewModel = activity.viewModel
            val scope = activity.lifecycleScope
            // Both the content layout and the chat RecyclerView come from the activity's binding
            // and are handed to CaptureRvAction together with the view model.
            val layout: LinearLayout = activity.binding.llyContent
            val recyclerView: BottomRecyclerView = activity.binding.rvChatContent
            // The flag is set before the coroutine is launched, so it is already true when
            // CaptureRvAction starts on Dispatchers.IO.
            viewModel.chatState.mIsCaptureStart.value = true
            scope.launch(Dispatchers.IO, block = CaptureRvAction(recyclerView, layout, viewModel))
        }
    }
}
