// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): asks the app for the user's ids.
package com.jalvator.ads.optAdApi.helper;

public interface IdCallback {
    void getId(OnIdGotCallback callback);
}
