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

    override fun onClick(index: Platform, index1: ShowType?) {
        super.onClick(index, index1)
        callback?.onPlatformSelected(index)
        AdController.trackEventSimple(owner, StringDecoder.decode("", ""), triggerSource, index, index1, skipScriptLookup, null)
    }

    override fun onRevenue(index: Platform, index1: ShowType?, ecpm: Double) {
        super.onRevenue(index, index1, ecpm)
        callback?.onRevenue(index, ecpm)
        AdController.trackEventSimple(owner, StringDecoder.decode("", ""), triggerSource, index, index1, skipScriptLookup, ecpm)
    }

    override fun onError(index: Platform, index1: ShowType, index2: Int, type: String) {
        super.onError(index, index1, index2, type)
        callback?.onError(index2, type)
    }

    override fun onProgress(index: Long, data: Double) {
        callback?.onClose()
    }
}
