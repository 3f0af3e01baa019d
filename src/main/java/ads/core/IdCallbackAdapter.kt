package ads.core

import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import androidx.appcompat.view.menu.a_2
import app.ui.binding.logDebug
import messages.StringDecoder

class IdCallbackAdapter(
    private val callback: OnIdGotCallback?
) : Function1<Pair<String?, String?>, Unit> {

    override fun invoke(pair: Pair<String?, String?>) {
        val message = buildString {
            append(StringDecoder.decode("", ""))
            a_2.l(this, pair.first, "", "")
            append(pair.second)
        }
        logDebug(message, AdSdkManager.TAG)
        callback?.onIdGot(pair.first, pair.second)
    }
}
