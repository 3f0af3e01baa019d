/*
 * Opens the notice-setting editor after an interstitial shown from the result screen either
 * reports progress or fails, so the user reaches the editor whether or not the ad plays.
 */
package app.result

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import android.content.Intent
import messages.StringDecoder
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class NoticeAdCallback(
    private val activity: MeasureResultActivity
) : AdListenerAdapter() {

    /**
     * The extra carries the result page type as its enum ordinal, so the receiving screen must map
     * that integer back using the same enum order.
     */
    override fun onProgress(dismissed: Long, elapsed: Double) {
        activity.startActivity(Intent().setClassName(activity, "com.minolix.hp.ui.activity.NoticeSetEditActivity").putExtra(StringDecoder.decode("", ""), activity.getPageType().ordinal))
    }

    /**
     * Base error handling runs first, then the same navigation as onProgress, so an ad error still
     * leads to the editor.
     */
    override fun onError(platform: Platform, placementKey: ShowType, errorCode: Int, errorMessage: String) {
        super.onError(platform, placementKey, errorCode, errorMessage)
        activity.startActivity(Intent().setClassName(activity, "com.minolix.hp.ui.activity.NoticeSetEditActivity").putExtra(StringDecoder.decode("", ""), activity.getPageType().ordinal))
    }
}
