/*
 * Re-sends the stored deep link, using channel GG only when the link contains the app's package
 * name; the page id is ignored.
 */
package deeplink

import com.frame.mvvm.base.Ktx

object ReportCampCoroutine {

    suspend fun run() {
        var channel = ""
        if (DeepLinkRouter.deepLinkRouter.contains(Ktx.app.packageName)) {
            channel = "GG"
        }
        DeepLinkRouter.deepLinkPost(DeepLinkRouter.deepLinkRouter, channel) { }
    }
}
