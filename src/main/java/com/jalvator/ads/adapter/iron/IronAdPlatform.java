/*
 * Sets up the ironSource SDK in demand-only mode for platform id 7 and routes its callbacks to
 * per-instance listeners. The SDK takes one interstitial listener and one rewarded listener.
 * initPlatform installs two dispatchers before initializing, and each dispatcher forwards an event
 * to the listener stored under that event's instance id in listenerMap or rewardMap. Callers
 * register with the add methods and unregister with the remove methods; events for ids with no
 * entry are dropped. A separate set records instance ids that callers mark as loaded; this class
 * only stores and queries it.
 */
package com.jalvator.ads.adapter.iron;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.ads2.AdConfig2;

import ads.ironsource.IronSourceAdapterFactory;


import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import provider.AdProviderBase;

import platform.AdPlatform;

import adinit.InitCallback;
import adinit.InitErrors;

@Keep
public class IronAdPlatform extends AdPlatform {
    private final String TAG = "IronAdPlatform";

    /**
     * It is replaced by the constructor argument and passed to initISDemandOnly.
     */
    private String appKey = "";

    /**
     * Interstitial listeners are keyed by ironSource instance id. ConcurrentHashMap allows
     * registration and dispatch on different threads without locking, but it rejects null keys and
     * values, so adding a null listener throws.
     */
    private final Map<String, ISDemandOnlyInterstitialListener> listenerMap = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Rewarded listeners use the same keys; a map holds one listener per instance id.
     */
    private final Map<String, ISDemandOnlyRewardedVideoListener> rewardMap = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Its add, contains and remove calls are each atomic through the synchronized wrapper, but a
     * contains followed by an add is not atomic as a pair.
     */
    private Set<String> loadAdList = Collections.synchronizedSet(new HashSet<String>());

    public IronAdPlatform(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public int getAdPlatformId() {
        return 7;
    }

    @Override
    public Class<? extends AdProviderBase> getShowAdapterClass() {
        return IronSourceAdapterFactory.class;
    }

    private void setListener() {
        setInterstitialListener();
        setRewardedListener();
    }

    @Override
    public void initPlatform(@NonNull InitCallback callback) {
        try {
            Context context = AdConfig2.getInstance().getAppContext();
            // Network-state tracking is turned on before initialization begins.
            IronSource.shouldTrackNetworkState(context, true);
            // Both dispatchers are registered before initISDemandOnly, so they are in place before
            // any of the three ad units starts.
            setListener();
            IronSource.initISDemandOnly(context, appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
            // Success is reported as soon as initISDemandOnly returns; no SDK completion callback
            // is awaited.
            callback.onInitSuccess(getAdPlatformId());
        } catch (Throwable e) {
            e.printStackTrace();
            callback.onInitFailure(getAdPlatformId(), InitErrors.create(getAdPlatformId() + " init fail:" + e.getMessage()));
        }
    }

    // Dispatches the SDK-wide interstitial callbacks to the listener registered for each instance id.
    private void setInterstitialListener() {
        IronSource.setISDemandOnlyInterstitialListener(new ISDemandOnlyInterstitialListener() {
            @Override
            public void onInterstitialAdReady(String s) {
                // An event for an instance id with no registered listener is ignored; every method
                // in both dispatchers follows this lookup-then-forward pattern.
                if (listenerMap.containsKey(s) && listenerMap.get(s) != null) {
                    Objects.requireNonNull(listenerMap.get(s)).onInterstitialAdReady(s);
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(String s, IronSourceError ironSourceError) {
                if (listenerMap.containsKey(s) && listenerMap.get(s) != null) {
                    // The SDK error object is forwarded as is, so the per-instance listener sees
                    // the original ironSource error.
                    Objects.requireNonNull(listenerMap.get(s)).onInterstitialAdLoadFailed(s, ironSourceError);
                }
            }

            @Override
            public void onInterstitialAdOpened(String s) {
                if (listenerMap.containsKey(s) && listenerMap.get(s) != null) {
                    Objects.requireNonNull(listenerMap.get(s)).onInterstitialAdOpened(s);
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                if (listenerMap.containsKey(s) && listenerMap.get(s) != null) {
                    Objects.requireNonNull(listenerMap.get(s)).onInterstitialAdClosed(s);
                }
            }

            @Override
            public void onInterstitialAdShowFailed(String s, IronSourceError ironSourceError) {
                if (listenerMap.containsKey(s) && listenerMap.get(s) != null) {
                    Objects.requireNonNull(listenerMap.get(s)).onInterstitialAdShowFailed(s, ironSourceError);
                }
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                if (listenerMap.containsKey(s) && listenerMap.get(s) != null) {
                    Objects.requireNonNull(listenerMap.get(s)).onInterstitialAdClicked(s);
                }
            }
        });
    }


    // Dispatches the SDK-wide rewarded video callbacks to the listener registered for each instance id.
    private void setRewardedListener() {
        IronSource.setISDemandOnlyRewardedVideoListener(new ISDemandOnlyRewardedVideoListener() {
            @Override
            public void onRewardedVideoAdLoadSuccess(String s) {
                // Load results reach only the listener registered under the same instance id, so
                // concurrent loads of different ids do not cross.
                if (rewardMap.containsKey(s) && rewardMap.get(s) != null) {
                    Objects.requireNonNull(rewardMap.get(s)).onRewardedVideoAdLoadSuccess(s);
                }
            }

            @Override
            public void onRewardedVideoAdLoadFailed(String s, IronSourceError ironSourceError) {
                if (rewardMap.containsKey(s) && rewardMap.get(s) != null) {
                    Objects.requireNonNull(rewardMap.get(s)).onRewardedVideoAdLoadFailed(s, ironSourceError);
                }
            }

            @Override
            public void onRewardedVideoAdOpened(String s) {
                if (rewardMap.containsKey(s) && rewardMap.get(s) != null) {
                    Objects.requireNonNull(rewardMap.get(s)).onRewardedVideoAdOpened(s);
                }
            }

            @Override
            public void onRewardedVideoAdClosed(String s) {
                if (rewardMap.containsKey(s) && rewardMap.get(s) != null) {
                    Objects.requireNonNull(rewardMap.get(s)).onRewardedVideoAdClosed(s);
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String s, IronSourceError ironSourceError) {
                if (rewardMap.containsKey(s) && rewardMap.get(s) != null) {
                    Objects.requireNonNull(rewardMap.get(s)).onRewardedVideoAdShowFailed(s, ironSourceError);
                }
            }

            @Override
            public void onRewardedVideoAdClicked(String s) {
                if (rewardMap.containsKey(s) && rewardMap.get(s) != null) {
                    Objects.requireNonNull(rewardMap.get(s)).onRewardedVideoAdClicked(s);
                }
            }

            @Override
            public void onRewardedVideoAdRewarded(String s) {
                if (rewardMap.containsKey(s) && rewardMap.get(s) != null) {
                    // A reward is delivered only if the rewarded listener for that id is still
                    // registered at that moment; one removed earlier misses it.
                    Objects.requireNonNull(rewardMap.get(s)).onRewardedVideoAdRewarded(s);
                }
            }
        });
    }

    /**
     * The key must equal the instance id the SDK reports in its callbacks; registering again under
     * the same key replaces the earlier listener.
     */
    public void addInterstitialListener(String key, ISDemandOnlyInterstitialListener listener) {
        listenerMap.put(key, listener);
    }

    public void removeInterstitialListener(String key) {
        // After removal, later interstitial events for this id are dropped by the dispatcher.
        listenerMap.remove(key);
    }

    public void addRewardedListener(String key, ISDemandOnlyRewardedVideoListener listener) {
        rewardMap.put(key, listener);
    }

    public void removeRewardedListener(String key) {
        // After removal, later rewarded events for this id, including rewards, are dropped.
        rewardMap.remove(key);
    }

    public void addLoadedAdId(String adId) {
        // Nothing in this class adds ids from SDK events; the set changes only through these three
        // methods.
        loadAdList.add(adId);
    }

    public boolean hasLoadedAdId(String adId) {
        // It returns false for any id never added or already removed.
        return loadAdList.contains(adId);
    }

    public void removeLoadedAdId(String adId) {
        loadAdList.remove(adId);
    }
}
