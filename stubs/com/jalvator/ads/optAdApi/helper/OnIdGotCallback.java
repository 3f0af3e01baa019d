// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the app's answer with the user's ids.
package com.jalvator.ads.optAdApi.helper;

public interface OnIdGotCallback {
    void onIdGot(String uid, String googleAdId);
}
