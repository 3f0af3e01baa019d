// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): how the SDK's start ends.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
