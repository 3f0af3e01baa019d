/*
 * A View click callback that forwards each click to TorviMexChatActivity.handleBackClick for the
 * held activity.
 */
package torvimex.listeners

import android.view.View
import com.minolix.hp.ui.activity.torvimex.TorviMexChatActivity

class BackClickAction(val activity: TorviMexChatActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        TorviMexChatActivity.handleBackClick(activity)
    }
}
