/*
 * Adapts the Topon SDK's native ad to the BaseAdAdapter contract. loadNative builds an ATNative
 * request and turns its load, bidding and failure callbacks into notify calls. showNative copies
 * the loaded material into a NativeAdViewHolder, wraps that holder in an ATNativeAdView and hands
 * it to the SDK for rendering and click tracking. A set of loaded ad ids on the ToponPlatform from
 * CrossProcessLock is shared state: a successful load records adId, and a load that finds it
 * already recorded fails. adSourceType, set at load time, picks the ByNetwork variants of the
 * later shown and clicked events.
 */
package ads.topon;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.AdAdapterConfig;
import platform.AdPlatform;
import adapter.BaseAdAdapter;
import view.NativeAdViewHolder;
import app.adconfig.CrossProcessLock;
import app.ads2.AdConfig2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ToponNativeAd extends BaseAdAdapter {

    private static final String TAG = "third";

    /**
     * Set by loadNative and used as the key in the platform's loaded-id set; showNative,
     * clearLoadedAdId and the success callback all read it, so it must name the unit that built
     * atNative.
     */
    public String adId = "";

    /**
     * Rebuilt on every loadNative call and nulled by destroy; the load callbacks read this field
     * rather than a local, so they see whatever request is current when they fire.
     */
    public ATNative atNative;

    /**
     * Fetched from atNative in showNative, not at load time; destroy releases it.
     */
    public NativeAd nativeAd;

    /**
     * -1 means no mapped source; any value above -1 sends shown, clicked and loaded events through
     * the ByNetwork calls, and the value 4 also enables paid events and bidding forwarding.
     */
    public int adSourceType = -1;


    /**
     * The 3 passed to the base constructor is the same value given to AdSourceMapper.buildAdPaid
     * when an impression is paid.
     */
    public ToponNativeAd(AdAdapterConfig adAdapterConfig) {
        super(adAdapterConfig, 3);
    }

    /**
     * Stores the unit id, registers the load and source-status listeners, then issues the request;
     * params is not read. Results arrive later through the listeners.
     */
    @Override
    public final void loadNative(String adId, Map<String, Object> params) {
        this.adId = adId;

        final String unitId = adId;
        AdLog.d(TAG, "[Topon] [原生] 开始加载，adId：" + unitId);
        final Context context = AdConfig2.getInstance().getAppContext();

        atNative = new ATNative(context, unitId, new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                // Called first on success as on failure, so the base class sees the load end even
                // when this callback goes on to report a failure.
                onLoadFinished();
                // 26 为 Topon 平台 id
                AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(26);
                // Without a ToponPlatform in the registry the load fails with -2006 before any
                // duplicate check.
                if (!(adPlatform instanceof ToponPlatform)) {
                    notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = 26error : adPlatform error adId : " + unitId);
                    return;
                }
                ToponPlatform toponPlatform = (ToponPlatform) adPlatform;
                boolean hasLoadedAdId = toponPlatform.hasLoadedAdId(unitId);
                // An id already in the shared set fails the load with -2009; loadNative removes
                // this unit's entry only when the fresh request reports no ready ad.
                if (hasLoadedAdId) {
                    notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 26error : ad has loaded adId : " + unitId);
                    return;
                }

                // The SDK signalled a load but gives no top ad info, so it is reported as a
                // failure with -9999.
                if (atNative == null || atNative.checkAdStatus() == null || atNative.checkAdStatus().getATTopAdInfo() == null) {
                    int code = -9999;
                    String message = "failedToReceiveAd";
                    AdLog.d(TAG, "[Topon] [原生] 加载失败，adId：" + unitId + " code：" + code + " message：" + message);
                    notifyLoadFailed(code, 0, message);
                    return;
                }

                // The id is recorded only after every check has passed, so a failed load leaves no
                // entry behind.
                AdPlatform loadedPlatform = CrossProcessLock.getInstance().getPlatform(26);
                if (loadedPlatform instanceof ToponPlatform) {
                    ((ToponPlatform) loadedPlatform).addLoadedAdId(ToponNativeAd.this.adId);
                }
                // The top ad info describes the winning source: its network firm id is mapped into
                // adSourceType and its eCPM is passed to updateEcpm.
                ATAdInfo atTopAdInfo = atNative.checkAdStatus().getATTopAdInfo();
                if (atTopAdInfo != null) {
                    adSourceType = AdSourceMapper.mapNetworkFirmId(atTopAdInfo.getNetworkFirmId());
                }
                if (atTopAdInfo != null) {
                    updateEcpm(atTopAdInfo.getEcpm());
                }
                AdLog.d(TAG, "[Topon] [原生] 加载成功，adId：" + unitId);
                // For example a mapped value of 4 gives notifyLoadedByNetwork(4), while a mapped
                // -1 falls back to notifyLoaded().
                if (adSourceType > -1) {
                    notifyLoadedByNetwork(adSourceType);
                } else {
                    notifyLoaded();
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                onLoadFinished();
                // The SDK code is a string: "4001" becomes 4001, while a null error or a
                // non-numeric code keeps -100, though a non-null error still supplies its
                // description. The primary code sent is always -1001.
                int code = -100;
                String message = "failedToReceiveAd";
                if (null != error) {
                    String errorCode = error.getCode();
                    message = error.getDesc();
                    try {
                        code = Integer.parseInt(errorCode);
                    } catch (Exception ignored) {}
                }
                AdLog.d(TAG, "[Topon] [原生] 加载失败，adId：" + unitId + " code：" + code + " message：" + message);
                notifyLoadFailed(-1001, code, message);
            }});
        // Only bidding events do work here; attempt and load-level source callbacks are left
        // empty, and bidding results are forwarded only for sources that map to 4.
        atNative.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceAttempt(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d(TAG, "[Topon] [原生] Source开始竞价，adId：" + unitId + " atAdInfo:" + atAdInfo.getAdsourceId());
                }
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo != null) {
                    AdLog.d(TAG, "[Topon] [原生] Source竞价失败，adId：" + unitId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
                    int source = AdSourceMapper.mapNetworkFirmId(atAdInfo.getNetworkFirmId());
                    if (source == 4) {
                        ToponNativeAd.this.onBiddingFailed();
                    }
                }
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d(TAG, "[Topon] [原生] Source竞价成功，adId：" + unitId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
                    int source = AdSourceMapper.mapNetworkFirmId(atAdInfo.getNetworkFirmId());
                    if (source == 4) {
                        ToponNativeAd.this.onBiddingSucceeded(atAdInfo.getEcpm());
                    }
                }
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

            }
        });

        // If the freshly built request reports no ready ad for this unit, its entry is dropped
        // from the loaded set so the coming success is not reported as -2009; while an ad is still
        // ready the entry stays and a new success fails with -2009.
        boolean clearCache = atNative == null || atNative.checkAdStatus() == null || !atNative.checkAdStatus().isReady();
        if (clearCache) {
            clearLoadedAdId();
        }
        // Asynchronous; the outcome comes back through the network listener set above.
        atNative.makeAdRequest();
    }

    public final void onEvent(String event, Object adConfig) {
    }

    /**
     * Returns true only when the holder has a ViewGroup parent and the code reaches prepare; every
     * other path logs and returns false.
     */
    @Override
    public final boolean showNative(NativeAdViewHolder mAdView) {
        // Cleared first, so the unit can be loaded again whether or not this show succeeds.
        clearLoadedAdId();
        AdLog.d(TAG, "[Topon] [原生] 开始调用show，adId：" + adId);
        // 判断广告是否有效
        if (atNative != null) {
            // Re-fetched on each call; when atNative is null, a nativeAd left from an earlier show
            // is reused.
            nativeAd = atNative.getNativeAd();
            if (nativeAd == null) {
                AdLog.d(TAG, "[Topon] [原生] 展示失败33 nativeAd 为空");
            }
        }

        if (nativeAd == null) {
            AdLog.d(TAG, "[Topon] [原生] 展示失败3 nativeAd 为空");
            return false;
        }

        AdLog.d(TAG, "[Topon] [原生] 开始show，adId：" + adId);

        // Listeners are attached before prepare so the impression and click from this rendering
        // are caught.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                AdLog.d(TAG, "[Topon] [原生] show成功，adId：" + adId);

                // A source mapped to 4 also emits a paid event built from the impression's own
                // ATAdInfo with type 3.
                if (adSourceType > -1) {
                    notifyShownByNetwork(adSourceType);
                    if (adSourceType == 4) {
                        AdPaid paidEvent = AdSourceMapper.buildAdPaid(atAdInfo, 3);
                        notifyPaid(paidEvent);
                    }
                } else {
                    notifyShown();
                }

            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                AdLog.d(TAG, "[Topon] [原生] 点击，adId：" + adId);

                if (adSourceType > -1) {
                    notifyClickedByNetwork(adSourceType);
                } else {
                    notifyClicked();
                }
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }
        });

        // Closing only notifies the base class; the views built below are not removed here.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                notifyClosed();
            }
        });

        // 绘制视图
        boolean isNativeAdValid = !nativeAd.isNativeExpress()
                && nativeAd.getAdMaterial() != null;
        // Express ads and ads without material are rejected, because this path binds self-rendered
        // material into the holder's own views.
        if (nativeAd == null || !isNativeAdValid) {
            AdLog.d(TAG, "[Topon] [原生] 展示失败0");
            return false;
        }

        try {

            final Context context = AdConfig2.getInstance().getAppContext();
            // 使用topon的布局，把 mAdNativeView 添加到 mAdView 的父节点下
            ATNativeAdView mAdNativeView = new ATNativeAdView(mAdView.getContext());
            // RelativeLayout params are used only when the holder has a ViewGroup parent;
            // otherwise plain wrap-content params are built.
            ViewGroup.LayoutParams lp = mAdView.getParent() instanceof ViewGroup ?
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (lp instanceof RelativeLayout.LayoutParams)
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.END_OF);

            // The SDK container goes in at index 0 of the holder's parent, and the holder is moved
            // into it further down, so the container takes the holder's place in the tree.
            if (mAdView.getParent() instanceof ViewGroup)
                ((ViewGroup) mAdView.getParent()).addView(mAdNativeView, 0, lp);

            // 标题
            ATNativePrepareInfo clickView = new ATNativePrepareInfo();
            // clickView records the role of each bound view for the SDK, while clickViews lists
            // the views that accept clicks; only fields with content add a view.
            IATThirdPartyMaterial material = nativeAd.getAdMaterial();
            List<View> clickViews = new ArrayList<>();

            // An empty title or description hides its view with GONE, so it takes no space.
            String title = material.getTitle();
            if (!TextUtils.isEmpty(title)) {
                mAdView.setTitle(title);
                clickView.setTitleView(mAdView.getTitleView());
                clickViews.add(mAdView.getTitleView());
                mAdView.getTitleView().setVisibility(View.VISIBLE);
            } else {
                mAdView.getTitleView().setVisibility(View.GONE);
            }

            String text = material.getDescriptionText();
            if (!TextUtils.isEmpty(text)) {
                mAdView.setDesc(text);
                clickView.setDescView(mAdView.getDescView());
                clickViews.add(mAdView.getDescView());
                mAdView.getDescView().setVisibility(View.VISIBLE);
            } else {
                mAdView.getDescView().setVisibility(View.GONE);
            }

            View iconView = material.getAdIconView();

            String iconUrl = material.getIconImageUrl();
            // Cleared first because the holder's icon slot may still hold the icon from an earlier
            // show.
            mAdView.getAdIconView().removeAllViews();
            ATNativeImageView atNativeImageView = new ATNativeImageView(mAdView.getContext());
            // A view supplied by the SDK wins over the icon URL; with neither, the slot turns
            // INVISIBLE and keeps its space.
            if (null != iconView) {
                mAdView.getAdIconView().addView(iconView);
                clickView.setIconView(iconView);
                clickViews.add(iconView);
                mAdView.getAdIconView().setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(iconUrl)) {
                mAdView.getAdIconView().addView(atNativeImageView);
                atNativeImageView.setImage(iconUrl);
                clickView.setIconView(atNativeImageView);
                clickViews.add(atNativeImageView);
                mAdView.getAdIconView().setVisibility(View.VISIBLE);
            } else {
                mAdView.getAdIconView().setVisibility(View.INVISIBLE);
            }

            String callToActionText = material.getCallToActionText();
            if (!TextUtils.isEmpty(callToActionText)) {
                mAdView.setcallToActionViewText(callToActionText);
                clickView.setCtaView(mAdView.getCallToActionView());
                clickViews.add(mAdView.getCallToActionView());
                mAdView.getCallToActionView().setVisibility(View.VISIBLE);
            } else {
                mAdView.getCallToActionView().setVisibility(View.GONE);
            }

            FrameLayout mediaView = new FrameLayout(mAdView.getContext());
            // The SDK media view wins over the main image URL; it is detached from any current
            // parent first, since a View with a parent cannot be added again.
            View adMediaView = material.getAdMediaView(mediaView);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mediaView.removeAllViews();
            if (adMediaView != null) {
                if (adMediaView.getParent() != null)
                    ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                adMediaView.setLayoutParams(params);
                mediaView.addView(adMediaView, params);
                // The media view becomes clickable but, unlike the URL image, is not set as the
                // main image view on clickView.
                clickViews.add(adMediaView);
                mediaView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(material.getMainImageUrl())) {
                ATNativeImageView imageView = new ATNativeImageView(context);
                imageView.setImage(material.getMainImageUrl());
                imageView.setLayoutParams(params);
                mediaView.addView(imageView, params);
                clickView.setMainImageView(imageView);
                clickViews.add(imageView);
                mediaView.setVisibility(View.VISIBLE);
            } else {
                mediaView.removeAllViews();
                mediaView.setVisibility(View.GONE);
            }
            // The wrapper FrameLayout is added even when empty, since its own visibility was
            // already set to GONE in that case.
            mAdView.getMediaView().addView(mediaView);
            ATNativeImageView atNativeImageView4AdChoice = new ATNativeImageView(mAdView.getContext());
            String adChoiceIconUrl = material.getAdChoiceIconUrl();

            Bitmap adLogo = material.getAdLogo();
            // The choices icon URL wins over the logo bitmap, and only the URL version is
            // registered as the logo view.
            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                atNativeImageView4AdChoice.setImage(adChoiceIconUrl);
                clickView.setAdLogoView(atNativeImageView4AdChoice);
                atNativeImageView4AdChoice.setVisibility(View.VISIBLE);
            } else if (adLogo != null) {
                atNativeImageView4AdChoice.setImageBitmap(adLogo);
                atNativeImageView4AdChoice.setVisibility(View.VISIBLE);
            } else {
                atNativeImageView4AdChoice.setImageBitmap(null);
                atNativeImageView4AdChoice.setVisibility(View.GONE);
            }
            if (mAdView.getAdChoicesView() != null)
                mAdView.getAdChoicesView().addView(atNativeImageView4AdChoice);
            clickView.setClickViewList(clickViews);

            // Order matters: the holder is detached, placed inside the SDK container, rendered,
            // and only then prepared, so the click list binds to views already in the container.
            if (mAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                mAdNativeView.addView(mAdView);
                nativeAd.renderAdContainer(mAdNativeView, mAdView);
                nativeAd.prepare(mAdNativeView, clickView);
                return true;
            }
        } catch (Throwable throwable) {
            AdLog.d(TAG, "[Topon] [原生] 展示失败1" + throwable.getMessage());
        }
        AdLog.d(TAG, "[Topon] [原生] 展示失败2");
        return false;
    }


    /**
     * Removes this adId from the shared set so a later load is not reported as a duplicate; it
     * does nothing when the registry holds no ToponPlatform.
     */
    public final void clearLoadedAdId() {
        AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ToponPlatform toponPlatform = (ToponPlatform) adPlatform;
            toponPlatform.removeLoadedAdId(adId);
        }
    }

    /**
     * Releasing frees the unit for another load but leaves the SDK objects alive.
     */
    public final void onRelease() {
        clearLoadedAdId();
    }

    @Override
    public final void destroy() {
        AdLog.d(TAG, "[Topon] [原生] 调用destroy");
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        atNative = null;
    }

    /**
     * True when there is no request, no status, or a status whose ad is not ready.
     */
    public final boolean isNotReady() {
        return atNative == null
                || atNative.checkAdStatus() == null
                || !atNative.checkAdStatus().isReady();
    }
}
