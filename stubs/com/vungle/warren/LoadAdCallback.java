// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): how an ad's load ends.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
