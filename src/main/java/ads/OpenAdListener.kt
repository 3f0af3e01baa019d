/*
 * Turns ad SDK events for one show into AdCloseListener calls on an optional callback, and reports
 * clicks and revenue through AdController.trackEventSimple with the trigger source and
 * skipScriptLookup flag. The click, revenue and error overrides call the adapter's implementation
 * first.
 */
package ads

import ads.listener.AdCloseListener
import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import messages.StringDecoder

class OpenAdListener(
    private val callback: AdCloseListener?,
    private val owner: AdController,
    private val triggerSource: String,
    private val skipScriptLookup: Boolean,
    private val createdAt: Long
) : AdListenerAdapter() {

    override fun onClick(platform: Platform, showType: ShowType?) {
        super.onClick(platform, showType)
        // A click reaches the callback as onPlatformSelected.
        callback?.onPlatformSelected(platform)
        AdController.trackEventSimple(owner, StringDecoder.decode("", ""), triggerSource, platform, showType, skipScriptLookup, null)
    }

    override fun onRevenue(platform: Platform, showType: ShowType?, ecpm: Double) {
        super.onRevenue(platform, showType, ecpm)
        callback?.onRevenue(platform, ecpm)
        // Revenue is tracked with the ecpm as the last argument, where clicks pass null.
        AdController.trackEventSimple(owner, StringDecoder.decode("", ""), triggerSource, platform, showType, skipScriptLookup, ecpm)
    }

    override fun onError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String) {
        super.onError(platform, showType, errorCode, errorMsg)
        // Errors go only to the callback and are not tracked here.
        callback?.onError(errorCode, errorMsg)
    }

    override fun onProgress(timeMs: Long, progress: Double) {
        // Every progress report is forwarded as onClose, without calling the adapter, so the
        // callback can see more than one onClose.
        callback?.onClose()
    }
}
