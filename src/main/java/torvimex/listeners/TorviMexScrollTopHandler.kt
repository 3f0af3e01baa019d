/*
 * Click callback that logs an analytics event, named through StringDecoder and passed false as its
 * second argument, then smooth-scrolls the home scroll view to the top.
 */
package torvimex.listeners

import android.view.View
import app.analytics.AnalyticsManager
import com.minolix.hp.ui.activity.torvimex.TorviMexHomeActivity
import messages.StringDecoder

class TorviMexScrollTopHandler(
    private val activity: TorviMexHomeActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val eventName = StringDecoder.decode("", "")
        AnalyticsManager.logEventTracked(eventName, false)
        // Scrolls to x 0 and y 0, the top-left of the content.
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }
}
