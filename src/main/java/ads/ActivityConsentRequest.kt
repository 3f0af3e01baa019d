/*
 * Implements ConfigListener for one activity: enabling shows an ad of the given showType through
 * AdSdkManager without looking at the flag's value, and callbacks go to PackageUtils.fetchInfo
 * wrapped in InitCallback.
 */
package ads

import android.app.Activity
import app.util.ConfigListener
import ads.core.AdSdkManager
import app.callback.InitCallback
import app.system.PackageUtils
import com.ads.base.model.ShowType

class ActivityConsentRequest(
    val activity: Activity,
    val showType: ShowType?,
    val helper: AdController
) : ConfigListener {
    override fun setEnabled(enabled: Boolean) {
        AdSdkManager.showAd(activity, showType)
    }

    override fun setCallback(callback: (Pair<String, String>) -> Unit) {
        PackageUtils.fetchInfo(activity, InitCallback(callback))
    }
}
