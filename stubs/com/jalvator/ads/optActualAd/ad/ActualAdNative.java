// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the base of a network's native ad (the first commit's ActualAd holds the common part).
package com.jalvator.ads.optActualAd.ad;

import android.view.ViewGroup;

import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;

import listener.StateSelectListener;

public abstract class ActualAdNative extends ActualAd {
    public String showEntry;

    public ActualAdNative(int platformId, String adId, StateSelectListener callback) {
        super(3, platformId, adId, callback);
    }

    public void setShowEntry(String entry) { showEntry = entry; }

    public abstract void showInView(ViewGroup container, int layoutId, OptAdRenderShowListener listener);
}
