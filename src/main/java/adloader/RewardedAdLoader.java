package adloader;

import android.content.Context;

import adcache.AdCacheManagerBase;

import adentry.AdEntry;
import adentry.InterstitialHolder;

import adprovider.AdCacheManager;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import waterfall.AdCacheLoader;
import waterfall.AutoLoader;

public final class RewardedAdLoader extends AdCacheLoader implements AutoLoader {
    @Override
    public final AdCacheManagerBase getCacheManager() {
        return AdCacheManager.getInstance();
    }

    @Override
    public final OptAdLoadListener getLoadListener() {
        return super.loadListener;
    }

    @Override
    public final int getAdType() {
        return AdCacheLoader.MODE_MIX;
    }

    @Override
    public final void putExtra(String key, Object value) {
        super.putExtra(key, value);
    }

    @Override
    public final boolean isLoadComplete() {
        return super.isLoadComplete();
    }

    @Override
    public final void startAutoLoad(boolean autoLoad, OptAdLoadListener optAdLoadListener) {
        this.internal = autoLoad;
        this.loadListener = optAdLoadListener;
        requestLoad(false);
    }

    @Override
    public final void stopAutoLoad() {
        super.internal = false;
        cancelLoad();
    }

    @Override
    public final AdEntry createAd(Context context, String placementId, String adUnitId, OptAdInfoInner optAdInfoInner) {
        return new InterstitialHolder(context, placementId, adUnitId, optAdInfoInner, super.requestId);
    }

    public RewardedAdLoader(String adUnitId) {
        super(adUnitId);
    }
}
