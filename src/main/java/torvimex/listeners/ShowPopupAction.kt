/*
 * On each click, builds a new ChatPopupWindow wired to DialogOrBindAction and shows it as a
 * dropdown anchored to the clicked view.
 */
package torvimex.listeners

import android.view.View
import android.widget.PopupWindow
import com.minolix.hp.ui.activity.torvimex.TorviMexChatActivity
import popup.ChatPopupWindow
import app.ui.binding.toPx

class ShowPopupAction(val activity: TorviMexChatActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val popup: PopupWindow = ChatPopupWindow(activity, DialogOrBindAction(activity))
        if (!popup.isShowing && view != null) {
            try {
                // The y offset is -6.0f passed through toPx; any exception thrown while showing is
                // printed, not rethrown.
                popup.showAsDropDown(view, 0, (-6.0f).toPx().toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
