/*
 * Implements ConfigListener: enabling loads interstitials for the shared placement ids, and
 * callbacks go to PackageUtils.fetchInfo wrapped in InitCallback.
 */
package ads

import android.app.Activity
import ads.core.InterstitialLoader
import app.callback.InitCallback
import app.util.ConfigListener
import app.system.PackageUtils
import com.frame.mvvm.base.Ktx
import kotlin.jvm.internal.Ref

class PermissionRequest(
    val placementIds: Ref.ObjectRef<Array<String>>,
    val activity: Activity
) : ConfigListener {
    override fun setEnabled(enabled: Boolean) {
        // The Ref is read when this runs, so ids assigned after construction are the ones loaded.
        InterstitialLoader.load(Ktx.app, placementIds.element)
    }

    override fun setCallback(callback: (Pair<String, String>) -> Unit) {
        PackageUtils.fetchInfo(activity, InitCallback(callback))
    }
}
