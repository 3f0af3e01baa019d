/*
 * Calls onLoaded on a listener, then nulls its InterstitialLoader.showCallbacks slot;
 * clearShowCallbacks calls this for each entry.
 */
package ads.core

import ads.listener.AdListener

internal object CacheClearer : Function2<String?, AdListener?, Unit> {
    override fun invoke(placementKey: String?, listener: AdListener?) {
        listener?.onLoaded()
        InterstitialLoader.showCallbacks[placementKey] = null
    }
}
