package torvimex.listeners

import android.view.View
import android.widget.PopupWindow
import com.minolix.hp.ui.activity.torvimex.TorviMexChatActivity
import popup.ChatPopupWindow
import util.DimensUtil

class ShowPopupAction(val activity: TorviMexChatActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val popup: PopupWindow = ChatPopupWindow(activity, DialogOrBindAction(activity))
        if (!popup.isShowing && view != null) {
            try {
                popup.showAsDropDown(view, 0, DimensUtil.dpToPx(-6.0f))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
