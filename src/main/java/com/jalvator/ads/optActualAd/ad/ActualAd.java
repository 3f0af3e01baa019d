/*
 * Tracks one loaded ad for one platform. It turns that platform's load, show, click, reward, close
 * and paid events into log lines, reports, loader bookkeeping, and calls on both the outward
 * OptAdShowListener and the inner StateSelectListener. Subclasses supply render and destroy and
 * call the final event methods. Timings chain from one event to the next: load time is measured
 * from requestNanos, showDuration from loadSuccessNanos, and clickDelay from showSuccessNanos.
 * eCPM moves from adInfoInner into the outward adInfo and is multiplied by the weight from
 * getCpmValueWeights only when that weight is positive.
 */
package com.jalvator.ads.optActualAd.ad;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import executor.BackgroundExecutor;

import loader.InterstitialLoader;
import loader.MixLoader;
import loader.ShowCacheManager;
import loader.ShowRecorder;

import manager.AdSdkManager;

import bid.AdConfig2;

import listener.StateSelectListener;

import report.AdShowReporter;

import paid.AddTimeSelectListener;

/**
 * Leaves render and destroy from IRenderView abstract; the event methods are final, so every
 * subclass gets the same reporting and callback order.
 */
public abstract class ActualAd implements IRenderView {
    public int adType;
    public int platformId;
    public String positionId;
    public String adId;

    /**
     * 1 means no load has begun; the normal load callbacks fire only when the state is 2, and
     * isLoaded is true only at 4.
     */
    public int loadState = 1; // 2 加载中，3 加载失败，4 加载成功
    /**
     * Wall-clock time read only by isExpired; it stays 0 until a load succeeds, so an ad that
     * never loaded never counts as expired.
     */
    public long loadSuccessTime = 0;// 加载成功时间，毫秒

    /**
     * The nanoTime fields are only used in differences; dividing such a difference by 1,000,000
     * gives the millisecond values reported below.
     */
    public long requestNanos = 0; // 请求加载的时间，纳秒
    public long loadSuccessNanos = 0; // 加载成功的时间，纳秒
    public long showDuration = 0; // 加载成功到展示成功回调的时间，毫秒
    public long showSuccessNanos = 0; // 展示成功回调的时间，纳秒
    public long clickDelay = 0; // 展示成功回调到点击回调的时间，毫秒

    public String adTag;

    /**
     * Compared with >= in isExpired, so an ad exactly this old already counts as expired.
     */
    public long expireTimeMs = 20 * 60 * 1000;//默认20分钟过期时间

    /**
     * Unit for scheduled timeouts, so the 5 passed in startShowTimeout means five seconds.
     */
    public final TimeUnit timeUnit = TimeUnit.SECONDS;

    // 广告加载超时
    public RunnableScheduledFuture<?> loadTimeoutFuture;
    /**
     * Set by startShowTimeout and cleared by cancelShowTimeout, which runs on both show success
     * and show failure.
     */
    public RunnableScheduledFuture<?> showTimeoutFuture;

    /**
     * Outward listener; each event logs whether it was present and delivered.
     */
    public OptAdShowListener showListener;
    /**
     * Random per instance; loaders receive it to match load results to this request, and its
     * string form goes into show and paid reports.
     */
    public UUID uuid;

    /**
     * Outward info handed to showListener; the eCPM written here may be weighted and differ from
     * the inner value.
     */
    public OptAdInfo adInfo = new OptAdInfo();
    /**
     * Inner configuration; it may be null, so most branches check it before reporting or loader
     * bookkeeping.
     */
    public OptAdInfoInner adInfoInner;
    public StateSelectListener callback;
    /**
     * Set by updateEcpm for platform 4; once true, a later load success no longer replaces the
     * outward eCPM with the estimate.
     */
    public boolean ecpmSet = false;

    public final AtomicBoolean destroyedFlag = new AtomicBoolean(false);

    /**
     * Each instance gets a fresh uuid here, so two loads of the same adId are still told apart in
     * loader and report calls.
     */
    public ActualAd(int adType, int platformId, String adId, StateSelectListener callback) {
        this.adType = adType;
        this.platformId = platformId;
        this.adId = adId;
        this.callback = callback;
        uuid = UUID.randomUUID();
    }

    /**
     * Writes both the field and adInfo so the outward info carries the same position; assigning
     * the field directly would leave adInfo stale.
     */
    public final void setPositionId(String positionId) {
        this.positionId = positionId;
        adInfo.setPositionId(positionId);
    }

    @androidx.annotation.NonNull
    public final Map<String, Object> appendArgs(@androidx.annotation.NonNull Map<String, Object> args) {
        final OptAdInfoInner optAdInfoInner = adInfoInner;
        if (optAdInfoInner != null) {
            int platformId = optAdInfoInner.getPlatformId();
            // Platform 20 gets the raw double floor as text, for example "1.251".
            if (platformId == 20) {
                args.put("arg_cpm_for_floor", String.valueOf(optAdInfoInner.getCpmValueForFloor()));
            } else if (platformId == 4) {
                if (optAdInfoInner.getCpmValueForFloor() > 0.0) {
                    // Platform 4 gets the floor times 100, rounded up: 1.25 gives "125" and 1.251
                    // gives 125.1, which becomes "126"; a floor of zero or below gives an empty
                    // string.
                    args.put("arg_cpm_for_floor", String.valueOf((int) Math.ceil(optAdInfoInner.getCpmValueForFloor() * 100)));
                } else {
                    args.put("arg_cpm_for_floor", "");
                }
                args.put("arg_cpm_for_server", optAdInfoInner.getEcpm());
            } else if (platformId == 6
                    || platformId == 19) {
                // Platforms 6 and 19 receive the whole inner info object instead of single values.
                args.put("arg_ad_data_info", optAdInfoInner);
            }
        }
        return args;
    }

    /**
     * Nulling after cancel makes repeated calls no-ops and lets startShowTimeout begin from a
     * clean slate.
     */
    public final void cancelShowTimeout() {
        if (showTimeoutFuture != null) {
            BackgroundExecutor.cancel(showTimeoutFuture);
        }
        showTimeoutFuture = null;
    }

    public final void cancelLoadTimeout() {
        if (loadTimeoutFuture != null) {
            BackgroundExecutor.cancel(loadTimeoutFuture);
        }

        loadTimeoutFuture = null;
    }

    /**
     * 获取bidInfo
     */
    public final AdConfig2 getBidInfo() {
        // Null whenever there is no inner info.
        if (adInfoInner != null) {
            return adInfoInner.getBidInfo();
        }
        return null;
    }

    /**
     * Linear search returning the first wrapped instance whose adn id matches; null for a negative
     * id, a null or empty list, or no match. Callers guard adInfoInner being non-null before
     * calling.
     */
    public final OptAdInfoInner.WrappedInstance findWrappedInstance(int subPlatformId) {
        if (adInfoInner.getWrappedInstances() == null || adInfoInner.getWrappedInstances().isEmpty() || subPlatformId < 0) {
            return null;
        }
        for (OptAdInfoInner.WrappedInstance instance : adInfoInner.getWrappedInstances()) {
            if (instance.getAdnId() == subPlatformId) {
                return instance;
            }
        }
        return null;
    }

    /**
     * 广告缓存是否已过期
     */
    public boolean isExpired() {
        if (loadSuccessTime <= 0) {
            return false;
        }

        // Example: with the default expiry of 1,200,000 ms, an ad loaded at time T counts as
        // expired from T + 1,200,000 ms on.
        return (System.currentTimeMillis() - loadSuccessTime) >= expireTimeMs;
    }

    /**
     * Synchronized together with the two load-success methods, so load state changes from a
     * timeout and from a platform callback cannot interleave.
     */
    public final synchronized void onLoadFail(int errorCode, int thirdPlatformErrorCode, String errorMsg) {
        if (adInfoInner == null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调loadAdFail，类型：" + adType + " 平台：" + platformId + " adId：" + adId + " errorCode：" + errorCode + " thirdCode：" + thirdPlatformErrorCode + "errorMsg：" + errorMsg);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调loadAdFail" + " | instanceId : " + adInfoInner.getInstanceId() + " | adId : " + adInfoInner.getAdId() + " | 平台 : " + adInfoInner.getPlatformId() + " | 类型 : " + adInfoInner.getAdType() + " | errorCode : " + errorCode + " | thirdCode : " + thirdPlatformErrorCode + " | errorMsg : " + errorMsg);
        }
        // Only error code -1001 with inner info reports a failed load, with elapsed milliseconds,
        // and informs the loader chosen by the placement's strategy mode; platform 7 narrows this
        // further.
        if (errorCode == -1001 && adInfoInner != null) {
            AdShowReporter.reportLoad(this.adInfoInner, (System.nanoTime() - requestNanos) / 1000000, null, false);
            if (platformId != 7) {
                if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                    InterstitialLoader.onLoadFailed(adInfoInner, adInfoInner.getInstanceId(), uuid);
                } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                    MixLoader.onLoadFailed(adInfoInner, uuid);
                }
            } else {
                // 平台7只在类型2且第三方错误码为1037时处理
                if (adType == 2 &&
                        thirdPlatformErrorCode == 1037) {
                    if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                        InterstitialLoader.onLoadFailed(adInfoInner, adInfoInner.getInstanceId(), uuid);
                    } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                        MixLoader.onLoadFailed(adInfoInner, uuid);
                    }
                }
            }
        }

        // A failure that arrives when the state is not 2, for example after a success, changes no
        // state and raises no callback.
        if (loadState == 2) {
            cancelLoadTimeout();
            loadState = 3;
            if (callback != null) {
                callback.onLoadFailed(adType, errorCode, thirdPlatformErrorCode, errorMsg);
            }
        }
    }

    public final void reportPaid(@Nullable AdPaid adPaid) {
        // A positive paid value is forwarded as given, only tagged with the placement ad type.
        if (adPaid != null && adPaid.getPaid_value() > 0) {
            if (this.adInfoInner != null) {
                adPaid.setControllerDataAdType(this.adInfoInner.getPlacementAdType());
            }
            AddTimeSelectListener.onPaid(adPaid);
            return;
        }

        // 没有有效收益时，按实例的ECPM补报一次
        if (this.adInfoInner != null) {
            double ecpm = this.adInfoInner.getRealEcpm();
            int precision = this.adInfoInner.getPrecision();
            String curren = "USD";
            int status = -1;
            String network = "";
            // Bid info, when present, replaces the eCPM and currency with the bid's price and
            // currency and forces precision 1.
            if (this.adInfoInner.getBidInfo() != null) {
                ecpm = this.adInfoInner.getBidInfo().price;
                curren = this.adInfoInner.getBidInfo().currency;
                precision = 1;
            }
            adPaid = new AdPaid(ecpm, curren, precision, network, this.adInfoInner.getAdType(), status, "");
            adPaid.setControllerDataAdType(this.adInfoInner.getPlacementAdType());
            AddTimeSelectListener.onPaid(adPaid);
        }
    }

    /**
     * Cancels the show timeout before anything else, so a late timeout cannot report a failure for
     * a shown ad. It then tells the outward listener, the reporter, the loader for the strategy
     * mode, and the inner callback, in that order.
     */
    public final void onShowSuccess() {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowSuccess，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        cancelShowTimeout();
        // Example: loaded at nanoTime 1,000,000,000 and shown at 4,500,000,000 gives 3500 ms.
        showDuration = (System.nanoTime() - loadSuccessNanos) / 1000000;
        showSuccessNanos = System.nanoTime();
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowSuccess，对外回调成功-----------------");
            showListener.onAdShowSuccess(adInfo);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowSuccess，对外回调失败-----------------");
        }
        if (adInfoInner != null) {
            AdShowReporter.reportShow(adInfoInner, positionId, showDuration, uuid.toString(), null, true);
            if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                int platformId = adInfoInner.getPlatformId();
                int adType = adInfoInner.getAdType();
                long instanceId = adInfoInner.getInstanceId();
                OptAdInfoInner info = adInfoInner;
                // Guards the show recording so that an exception there still lets the callback and
                // eCPM recording below run.
                try {
                    ShowRecorder.recordShow(AdSdkManager.getInstance().getContext(), platformId, adType, instanceId);
                    ShowCacheManager.getInstance().onShown(info);
                } catch (Throwable e) {
                    // 忽略记录异常
                }
            } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                MixLoader.onShowSuccess(adInfoInner);
            }

        }
        if (callback != null) {
            callback.onShowSuccess(adType, this);
        }

        // Platform 4 is skipped here; its eCPM is recorded in onPaidEvent from the actual paid
        // value.
        if (adInfoInner != null
                && adInfoInner.getPlatformId() != 4) {
            ShowRecorder.recordEcpm(adInfoInner.getInstanceId(), adInfoInner.getRealEcpm());
        }

        if (adInfoInner != null) {
            AdLog.d("admob_ecpm", "Adid:" + adId + " show时ECPM:" + adInfoInner.getRealEcpm() + " show时ECPM(外):" + adInfo.getEcpm());
        }
    }

    /**
     * Same steps as onShowSuccess, except the show report carries the wrapped instance matching
     * subPlatformId, or null when none matches.
     */
    public final void onShowSuccessWithInstance(int subPlatformId) {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowSuccess，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        cancelShowTimeout();
        showDuration = (System.nanoTime() - loadSuccessNanos) / 1000000;
        showSuccessNanos = System.nanoTime();
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowSuccess，对外回调成功-----------------");
            showListener.onAdShowSuccess(adInfo);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowSuccess，对外回调失败-----------------");
        }
        if (adInfoInner != null) {
            OptAdInfoInner.WrappedInstance instance = findWrappedInstance(subPlatformId);
            AdShowReporter.reportShow(adInfoInner, positionId, showDuration, uuid.toString(), instance, true);
            if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                int platformId = adInfoInner.getPlatformId();
                int adType = adInfoInner.getAdType();
                long instanceId = adInfoInner.getInstanceId();
                OptAdInfoInner info = adInfoInner;
                try {
                    ShowRecorder.recordShow(AdSdkManager.getInstance().getContext(), platformId, adType, instanceId);
                    ShowCacheManager.getInstance().onShown(info);
                } catch (Throwable e) {
                    // 忽略记录异常
                }
            } else if (adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                MixLoader.onShowSuccess(adInfoInner);
            }

        }
        if (callback != null) {
            callback.onShowSuccess(adType, this);
        }

        if (adInfoInner != null
                && adInfoInner.getPlatformId() != 4) {
            ShowRecorder.recordEcpm(adInfoInner.getInstanceId(), adInfoInner.getRealEcpm());
        }

        if (adInfoInner != null) {
            AdLog.d("admob_ecpm", "Adid:" + adId + " show时ECPM:" + adInfoInner.getRealEcpm() + " show时ECPM(外):" + adInfo.getEcpm());
        }

    }

    /**
     * Plain forwarders to the inner callback, with no logging, reporting or state change.
     */
    public final void notifyShowStart() {
        if (callback != null) {
            callback.onShowStart();
        }
    }

    public final void notifyShowEnd() {
        if (callback != null) {
            callback.onShowEnd();
        }
    }

    public final void notifyRevenue(double revenue) {
        if (callback != null) {
            callback.onRevenue(revenue);
        }
    }

    public final void onClicked() {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClicked，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        // Measured from showSuccessNanos, so it is only meaningful after a show success has set
        // that field.
        clickDelay = (System.nanoTime() - showSuccessNanos) / 1000000;
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClicked，对外回调成功-----------------");
            showListener.onAdClicked(adInfo);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClicked，对外回调失败-----------------");
        }

        if (callback != null) {
            callback.onClicked(adType, this);
        }
        AdShowReporter.reportClick(this.adInfoInner, positionId, null, clickDelay);
        // Example: a click 1200 ms after the show is reported both as a click and as a valid
        // click; one at 2500 ms or later only as a click.
        if (clickDelay < 2500) {
            AdShowReporter.reportValidClick(this.adInfoInner, positionId, null, clickDelay);
        }
    }

    /**
     * Same as onClicked but attaches the wrapped instance for subPlatformId to both click reports.
     */
    public final void onClickedWithInstance(int subPlatformId) {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClicked，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        clickDelay = (System.nanoTime() - showSuccessNanos) / 1000000;
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClicked，对外回调成功-----------------");
            showListener.onAdClicked(adInfo);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClicked，对外回调失败-----------------");
        }

        if (callback != null) {
            callback.onClicked(adType, this);
        }
        // The ternary is needed because findWrappedInstance reads adInfoInner directly; the click
        // is still reported with a null instance.
        OptAdInfoInner.WrappedInstance instance = adInfoInner != null ? findWrappedInstance(subPlatformId) : null;
        AdShowReporter.reportClick(this.adInfoInner, positionId, instance, clickDelay);
        if (clickDelay < 2500) {
            AdShowReporter.reportValidClick(this.adInfoInner, positionId, instance, clickDelay);
        }
    }

    /**
     * Only notifies the two listeners; closing sends no report and does not change load state.
     */
    public final void onClose() {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClose，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClose，对外回调成功-----------------");
            showListener.onAdClose(adInfo);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdClose，对外回调失败-----------------");
        }

        if (callback != null) {
            callback.onClosed(adType, this);
        }
    }

    /**
     * Cancels the load timeout first, then reports the load and informs the loader. For platform 4
     * it chooses an eCPM estimate, stamps the success times, and finally moves the state to 4.
     */
    public final synchronized void onLoadSuccess() {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调loadAdSuccess，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        cancelLoadTimeout();
        if (adInfoInner != null) {
            AdShowReporter.reportLoad(this.adInfoInner, (System.nanoTime() - requestNanos) / 1000000, null, true);
            if (this.adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                InterstitialLoader.onLoadSuccess(adInfoInner, adInfoInner.getInstanceId(), adInfoInner.getPlatformId(), adInfoInner.getAdType(), uuid);
            } else if (this.adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                MixLoader.onLoadSuccess(adInfoInner, uuid);
            }

            if (adInfoInner.getPlatformId() == 4 && !ecpmSet) {
                double bidRatio = adInfoInner.getCpmValueWeights();
                String adId = this.adId + "_" + String.valueOf(4);
                double calcaulatedEcpm = AdmobEcpmUtil.getInstance().getEcpm(adId);
                double pureEcpm = adInfoInner.getPureEcpm();
                // The !(x > 1e-12) form also treats NaN as missing. Preference order: the estimate
                // stored under "adId_4", then the pure eCPM, then getEcpm when the pure value is
                // below 1e-12.
                if (!(calcaulatedEcpm > 1e-12)) {
                    if (pureEcpm < 1e-12) {
                        pureEcpm = adInfoInner.getEcpm();
                    }
                } else {
                    pureEcpm = calcaulatedEcpm;
                }
                AdLog.d("admob_ecpm", "Adid:" + this.adId + " 加载成功，设置Admob自己预估ECPM:" + pureEcpm);
                if (bidRatio <= 0) {
                    adInfo.setEcpm(pureEcpm);
                    if (callback != null) {
                        callback.onEcpmUpdated(pureEcpm);
                    }
                } else {
                    // Example: the estimate is 0, the pure eCPM is 0, getEcpm is 2.0 and the
                    // weight is 0.8, so the outward eCPM and the callback value are 1.6.
                    double displayEcpm = pureEcpm * bidRatio;
                    adInfo.setEcpm(displayEcpm);
                    if (callback != null) {
                        callback.onEcpmUpdated(displayEcpm);
                    }
                }
            }
        }

        // Stamped after reporting, so isExpired and showDuration count from this moment.
        loadSuccessTime = System.currentTimeMillis();
        loadSuccessNanos = System.nanoTime();
        if (loadState == 2) {
            loadState = 4;
            if (callback != null) {
                callback.onLoadSuccess(adType, platformId, this);
            }
        } else {
            loadState = 4;
            if (callback != null) {
                callback.onLateLoadSuccess();
            }
        }
    }

    /**
     * 带子平台ID的加载成功回调
     *
     * @param subPlatformId 子平台ID
     */
    public final synchronized void onLoadSuccessWithSub(int subPlatformId) {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调loadAdSuccess，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        cancelLoadTimeout();
        if (adInfo != null) {
            adInfo.setSubPlatformId(subPlatformId);
        }
        if (adInfoInner != null) {
            OptAdInfoInner.WrappedInstance instance = findWrappedInstance(subPlatformId);
            AdShowReporter.reportLoad(this.adInfoInner, (System.nanoTime() - requestNanos) / 1000000, instance, true);
            if (this.adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                InterstitialLoader.onLoadSuccess(adInfoInner, adInfoInner.getInstanceId(), adInfoInner.getPlatformId(), adInfoInner.getAdType(), uuid);
            } else if (this.adInfoInner.getPlacementStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                MixLoader.onLoadSuccess(adInfoInner, uuid);
            }

            if (adInfoInner.getPlatformId() == 4 && !ecpmSet) {
                double bidRatio = adInfoInner.getCpmValueWeights();
                String adId = this.adId + "_" + String.valueOf(4);
                double calcaulatedEcpm = AdmobEcpmUtil.getInstance().getEcpm(adId);
                double pureEcpm = adInfoInner.getPureEcpm();
                if (!(calcaulatedEcpm > 1e-12)) {
                    if (pureEcpm < 1e-12) {
                        pureEcpm = adInfoInner.getEcpm();
                    }
                } else {
                    pureEcpm = calcaulatedEcpm;
                }
                AdLog.d("admob_ecpm", "Adid:" + this.adId + " 加载成功，设置Admob自己预估ECPM:" + pureEcpm);
                if (bidRatio <= 0) {
                    adInfo.setEcpm(pureEcpm);
                    if (callback != null) {
                        callback.onEcpmUpdated(pureEcpm);
                    }
                } else {
                    double displayEcpm = pureEcpm * bidRatio;
                    adInfo.setEcpm(displayEcpm);
                    if (callback != null) {
                        callback.onEcpmUpdated(displayEcpm);
                    }
                }
            }
        }

        loadSuccessTime = System.currentTimeMillis();
        loadSuccessNanos = System.nanoTime();
        if (loadState == 2) {
            loadState = 4;
            if (callback != null) {
                callback.onLoadSuccess(adType, platformId, this);
            }
        } else {
            loadState = 4;
            if (callback != null) {
                callback.onLateLoadSuccess();
            }
        }
    }


    /**
     * Does nothing without inner info. For platform 4 it changes only the outward eCPM and sets
     * ecpmSet; for other platforms it also writes the raw value and precision 1 into the inner
     * info.
     */
    public final void updateEcpm(double ecpm) {
        if (adInfoInner != null) {
            double ratio = adInfoInner.getCpmValueWeights();
            if (adInfoInner.getPlatformId() == 4) {
                ecpmSet = true;
                if (ratio <= 0) {
                    adInfo.setEcpm(ecpm);
                } else {
                    // Example: 3.0 with weight 0.5 gives an outward eCPM of 1.5; the callback
                    // receives the same weighted value.
                    adInfo.setEcpm(ecpm * ratio);
                }
                adInfo.setPrecision(1);
                if (callback != null) {
                    if (ratio <= 0) {
                        callback.onEcpmUpdated(ecpm);
                    } else {
                        callback.onEcpmUpdated(ecpm * ratio);
                    }
                }
            } else {
                // For other platforms the inner info keeps the unweighted 3.0, while adInfo gets
                // the weighted value, and onEcpmChanged is raised instead of onEcpmUpdated.
                adInfoInner.setEcpm(ecpm);
                adInfoInner.setPrecision(1);
                if (ratio <= 0) {
                    adInfo.setEcpm(ecpm);
                } else {
                    adInfo.setEcpm(ecpm * ratio);
                }
                adInfo.setPrecision(1);
                if (callback != null) {
                    callback.onEcpmChanged();
                }
            }
        }
    }

    public final void onReward(int rewardAmount) {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdReward，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdReward，对外回调成功-----------------");
            showListener.onAdReward(adInfo, rewardAmount);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdReward，对外回调失败-----------------");
        }

        if (adInfoInner != null) {
            // The reward is reported only when inner info exists; the outward listener is told
            // either way.
            AdShowReporter.reportReward(this.adInfoInner, this.positionId, null, rewardAmount);
        }
    }

    /**
     * Same as onReward but attaches the wrapped instance matching subPlatformId to the reward
     * report.
     */
    public final void onRewardWithInstance(int rewardAmount, int subPlatformId) {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdReward，类型：" + adType + " 平台：" + platformId + " adId：" + adId);
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdReward，对外回调成功-----------------");
            showListener.onAdReward(adInfo, rewardAmount);
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdReward，对外回调失败-----------------");
        }

        if (adInfoInner != null) {
            OptAdInfoInner.WrappedInstance instance = findWrappedInstance(subPlatformId);
            AdShowReporter.reportReward(this.adInfoInner, this.positionId, instance, rewardAmount);
        }
    }

    /**
     * Also reached from the show timeout on the executor's thread; the failed show is reported
     * with whatever showDuration currently holds.
     */
    public final void onShowFailed(int errorCode, int thirdPlatformErrorCode, String errorMsg) {
        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowFailed，类型：" + adType + " 平台：" + platformId + " adId：" + adId + " errorCode：" + errorCode + " thirdCode：" + thirdPlatformErrorCode + " errorMsg：" + errorMsg);
        cancelShowTimeout();

        if (adInfoInner != null) {
            // Cancelling the timeout first keeps a platform failure and a timeout from both
            // reporting the same show.
            AdShowReporter.reportShow(adInfoInner, positionId, showDuration, uuid.toString(), null, false);
        }
        if (showListener != null) {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowFailed，对外回调成功-----------------");
            showListener.onAdShowFailed(adInfo, new OptAdError(errorCode, thirdPlatformErrorCode, errorMsg));
        } else {
            AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdShowFailed，对外回调失败-----------------");
        }

        if (callback != null) {
            callback.onShowFailed(adType, errorCode, thirdPlatformErrorCode, errorMsg, this);
        }

    }

    /**
     * Replaces any pending timeout with one firing after five seconds. onShowSuccess or
     * onShowFailed cancels it; otherwise it reports a timeout failure through onShowFailed.
     */
    public final void startShowTimeout() {
        cancelShowTimeout();

        showTimeoutFuture = BackgroundExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                OptAdErrorEnum error = OptAdErrorEnum.ERROR_SHOW_ERROR_TIME_OUT;
                onShowFailed(error.getCode(), 0, error.getMsg());
            }
        }, 5, timeUnit);

    }

    public final void onPaidEvent(AdPaid adPaid) {
        if (adPaid != null) {
            // Platform 26 with a wrapped instance whose adn id is 4 reports the paid value, sets
            // it as the outward eCPM and pings the listener, then returns early, so the inner
            // callback and the eCPM recording below are skipped.
            if (adInfoInner != null
                    && adInfoInner.getPlatformId() == 26) {
                final OptAdInfoInner.WrappedInstance instance = findWrappedInstance(adPaid.getSubAdPlatformId());
                if (instance != null && instance.getAdnId() == 4) {
                    AdShowReporter.reportPaid(this.adInfoInner, this.positionId, this.uuid.toString(), adPaid.getPaid_value(), adPaid.isDynamicFloor(), instance);
                    adInfo.setEcpm(adPaid.getPaid_value());
                    //回调客户端收益
                    if (showListener != null) {
                        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdmobPingBack，对外回调成功-----------------");
                        showListener.onAdmobPingBack(adInfo);
                    } else {
                        AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdmobPingBack，对外回调失败-----------------");
                    }

                    return;
                }
            }

            // Platform 4 does the same report and ping but does not return, so it continues to the
            // callback and the recording.
            if (adInfoInner != null && adInfoInner.getPlatformId() == 4) {
                final OptAdInfoInner.WrappedInstance instance = findWrappedInstance(adPaid.getSubAdPlatformId());
                AdShowReporter.reportPaid(this.adInfoInner, this.positionId, this.uuid.toString(), adPaid.getPaid_value(), adPaid.isDynamicFloor(), instance);
                adInfo.setEcpm(adPaid.getPaid_value());
                //回调客户端收益
                if (showListener != null) {
                    AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdmobPingBack，对外回调成功-----------------");
                    showListener.onAdmobPingBack(adInfo);
                } else {
                    AdLog.d("callback", "[" + adTag + "] [中间层] 回调onAdmobPingBack，对外回调失败-----------------");
                }

            }

            if (callback != null) {
                callback.onPaid(adPaid, this);
            }

            // Runs only when the network name matches platform 4's name, and records the paid
            // value as this instance's eCPM.
            if (adInfoInner != null
                    && adPaid.getAd_network().equals(OptAdPlatform.getPlatFormName(4))) {
                ShowRecorder.recordEcpm(adInfoInner.getInstanceId(), adPaid.getPaid_value());

                // A negative sub-platform id means no wrapped instance. The paid value then
                // updates two running estimates: one under the adId, stored as the inner eCPM, and
                // one under "adId_4", stored as the pure eCPM that onLoadSuccess reads.
                if (adPaid.getSubAdPlatformId() < 0) {
                    AdLog.d("admob_ecpm", "Adid:" + adInfoInner.getAdId() + " 准备更新ECPM:" + adPaid.getPaid_value());
                    double finalECPM = AdmobEcpmUtil.getInstance().calculateEcpm(
                            adInfoInner.getAdId(), adPaid.getPaid_value());
                    adInfoInner.setEcpm(finalECPM);

                    String adId = adInfoInner.getAdId() + "_" + String.valueOf(4);
                    AdLog.d("admob_ecpm", "Adid:" + adId + " 准备更新自身的ECPM:" + adPaid.getPaid_value());
                    finalECPM = AdmobEcpmUtil.getInstance().calculateEcpm(adId, adPaid.getPaid_value());
                    adInfoInner.setPureEcpm(finalECPM);

                } else {
                    // With a sub-platform, the estimate is kept under "adId_sub" and written to
                    // the matching wrapped instance, if one exists.
                    final String adId = adInfoInner.getAdId() + "_" + String.valueOf(adPaid.getSubAdPlatformId());
                    AdLog.d("admob_ecpm", "Adid:" + adId + " 准备更新套的ECPM:" + adPaid.getPaid_value());
                    double finalECPM = AdmobEcpmUtil.getInstance().calculateEcpm(
                            adId, adPaid.getPaid_value());
                    final OptAdInfoInner.WrappedInstance instance = findWrappedInstance(adPaid.getSubAdPlatformId());
                    if (instance != null) {
                        instance.setEcpm(finalECPM);
                    }
                }

            }
        }
    }

    public abstract void render(@androidx.annotation.NonNull Map<String, Object> options);

    /**
     * Keep stops code shrinking from removing or renaming this method.
     */
    @Override
    @Keep
    public abstract void destroy();

    public final boolean isLoaded() {
        // Reflects load state only; it does not consult isExpired.
        return loadState == 4;
    }
}
