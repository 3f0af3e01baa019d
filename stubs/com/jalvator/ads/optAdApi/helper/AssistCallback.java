// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): asks the app to start the SDK again.
package com.jalvator.ads.optAdApi.helper;

public interface AssistCallback {
    void reInitSdk();
}
