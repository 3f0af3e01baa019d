package adloader;

import android.content.Context;

import adcache.AdCacheManagerBase;

import adentry.AdEntry;
import adentry.InterstitialHolder;

import adprovider.AdCacheManager;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import waterfall.AdPoolManager;
import waterfall.AutoLoader;

public final class BannerAdLoader2 extends AdPoolManager implements AutoLoader {
    @Override
    public final OptAdLoadListener getLoadListener() {
        return super.loadListener;
    }

    @Override
    public final int getAdType() {
        return AdPoolManager.AD_TYPE;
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
        this.autoLoad = autoLoad;
        this.loadListener = optAdLoadListener;
        requestLoad(false);
    }

    @Override
    public final void stopAutoLoad() {
        super.autoLoad = false;
        cancelLoad();
    }

    @Override
    public final AdEntry createAdInstance(Context context, String placementId, String adUnitId, OptAdInfoInner optAdInfoInner) {
        return new InterstitialHolder(context, placementId, adUnitId, optAdInfoInner, super.requestId);
    }

    @Override
    public final AdCacheManagerBase createStrategy() {
        return AdCacheManager.getInstance();
    }

    public BannerAdLoader2(String adUnitId) {
        super(adUnitId);
    }
}
