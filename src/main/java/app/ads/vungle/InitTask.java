/*
 * Initializes the ad platform registered under id 12 with a null argument; VungleAdAdapter.init
 * runs it through BackgroundExecutor.
 */
package app.ads.vungle;

import platform.AdPlatform;
import app.adconfig.CrossProcessLock;

public final class InitTask implements Runnable {

    @Override
    public final void run() {
        AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);
        adPlatform.init(null);
    }
}
