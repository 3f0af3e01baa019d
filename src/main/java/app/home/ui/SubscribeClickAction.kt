package app.home.ui

import android.view.View
import com.minolix.hp.ui.fragment.home.MeFragment

/**
 * The Me tab's subscription banner click. It opens the subscription screen, which is not in this
 * build yet (`SubscribeActivity`), so the click does nothing until that screen comes in.
 */
class SubscribeClickAction(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
