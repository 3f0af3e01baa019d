/*
 * Adapts a function taking an id pair into an OnIdGotCallback reply; AdSdkManager hands it to the
 * ConfigListener when config lacks the ids.
 */
package ads.core

import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import app.ui.binding.logDebug
import messages.StringDecoder

class IdCallbackAdapter(
    private val callback: OnIdGotCallback?
) : Function1<Pair<String, String>, Unit> {

    /**
     * Logs both values, then passes first and second to onIdGot; with a null callback only the log
     * happens.
     */
    override fun invoke(pair: Pair<String, String>) {
        val message = buildString {
            append(StringDecoder.decode("", ""))
            this.append(pair.first).append(StringDecoder.decode("", ""))
            append(pair.second)
        }
        message.logDebug(AdSdkManager.TAG)
        callback?.onIdGot(pair.first, pair.second)
    }
}
