package app.home.ui

import android.view.View
import com.minolix.hp.ui.activity.subscribe.SubscribeActivity
import com.minolix.hp.ui.fragment.home.MeFragment

/** The Me tab's subscription banner click: opens the subscription screen. */
class SubscribeClickAction(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        SubscribeActivity.start(fragment.requireContext(), SubscribeActivity.Launcher.Entry.GUIDE)
    }
}
