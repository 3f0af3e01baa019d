/*
 * Wraps a Topon ATSplashAd as a BaseAdAdapter. loadSplash creates the ad with its load listener,
 * adds a bidding listener and starts the load. showFullScreen then picks or builds a container
 * inside the given activity and shows the ad there on the main thread. As with the other adapters
 * here, a ToponPlatform from CrossProcessLock keeps a shared record of loaded ad ids: a load is
 * rejected if its id is already recorded, and the id is freed on show, on abort and before an
 * unready load. adSourceType, set on load, selects network-tagged notifications and gates paid
 * events, while clickCount, reset on each show, can trigger closing a foreground activity.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import platform.AdPlatform;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.ads2.AdConfig2;
import executor.MainThreadExecutor;
import app.adconfig.AdSdkInitializer;
import app.adconfig.CrossProcessLock;

import java.util.Map;
import java.util.Optional;

public final class ToponSplashAd extends BaseAdAdapter {

	public ATSplashAd splashAd;
	/**
	 * Set by showFullScreen to one of two views: a new FrameLayout appended to the activity's
	 * first content child, or an existing view named in the intent. destroy and onAdDismiss hide
	 * it but leave it attached.
	 */
	public ViewGroup container;

	public String adId = "";
	/**
	 * AdSource，adapter类型
	 */
	public int adSourceType = -1;

	/**
	 * Reset to 0 on every showFullScreen call and compared with the configured click limit in
	 * onAdClick.
	 */
	public int clickCount = 0;

	public ToponSplashAd(AdRequestConfig params) {
		// Passes 0 to the base class, whereas splash paid events pass 5 to buildAdPaid.
		super(params, 0);
	}

	/**
	 * Does nothing, because loading starts only in loadSplash.
	 */
	public final void onPreload(String adId, Object config) {
	}

	public final void onAbort() {
		clearLoadedAdId();
	}

	/**
	 * Removes this adId from the shared record. If the platform is missing or not a ToponPlatform,
	 * nothing changes.
	 */
	public final void clearLoadedAdId() {
		// 26 为 Topon 平台 id
		AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(26);
		if (adPlatform instanceof ToponPlatform) {
			((ToponPlatform) adPlatform).removeLoadedAdId(adId);
		}
	}

	@Override
	public final boolean showFullScreen(@Nullable Activity activity) {
		// The id is released before any readiness check, so it is freed even when this call
		// returns false.
		clearLoadedAdId();
		AdLog.d("third", "[Topon] [开屏] 开始调用show，adId：" + adId);
		clickCount = 0;
		// Without a non-null activity and a ready ad, this returns false and no container is
		// touched.
		if (activity != null && splashAd != null && splashAd.isAdReady()) {
			AdLog.d("third", "[Topon] [开屏] 开始show，adId：" + adId);
			// A missing intent is replaced by an empty one. getStringExtra then returns null and
			// the default container path is taken.
			Intent intent = Optional.ofNullable(activity.getIntent()).orElseGet(Intent::new);
			String containerId = intent.getStringExtra("mintegral_intent_key_splash_ad_container");
			// With no container name, a full-width FrameLayout is appended to the first child of
			// the activity's content view. False is returned if that view or child is missing.
			if (TextUtils.isEmpty(containerId)) {
				// 获取activity的根容器
				View view = activity.findViewById(android.R.id.content);
				if (view == null) {
					return false;
				}
				ViewGroup activityRoot = (ViewGroup) view;
				if (activityRoot.getChildCount() > 0) {
					ViewGroup root = (ViewGroup) activityRoot.getChildAt(0);
					if (root == null) {
						return false;
					}
					container = new FrameLayout(root.getContext());
					container.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					root.addView(container, params);
					// show is posted to the main thread, so true is returned before the ad
					// actually appears.
					MainThreadExecutor.getInstance().post(() -> {
						splashAd.show(activity, container);
					});
				} else {
					return false;
				}
			} else {
				// The extra is resolved as an id resource name in the app's own package.
				// getIdentifier returns 0 when no such id exists, which makes this return false.
				int id = activity.getResources().getIdentifier(containerId, "id", activity.getPackageName());
				if (id <= 0) {
					return false;
				}
				container = activity.findViewById(id);
				container.setVisibility(View.VISIBLE);
				MainThreadExecutor.getInstance().post(() -> {
					splashAd.show(activity, container);
				});

			}
			return true;
		}
		return false;
	}

	@Override
	public final void destroy() {
		// Only hides the container and drops the ad reference. The container stays in the
		// activity's hierarchy.
		if (container != null) {
			container.setVisibility(View.GONE);
		}
		splashAd = null;
	}

	public final boolean isAdNotReady() {
		return splashAd == null || !splashAd.isAdReady();
	}

	@Override
	public final void loadSplash(int networkId, String adId, Map<String, Object> optionMap) {
		this.adId = adId;
		AdLog.d("third", "[Topon] [开屏] 开始加载，adId：" + adId);
		Context context = AdConfig2.getInstance().getAppContext();
		// 开始加载开屏
		splashAd = new ATSplashAd(context, adId, new ATSplashExListener() {
			@Override
			public void onAdLoaded(boolean bidPrice) {
				// Acceptance runs in order: the platform check gives -2006, an already recorded id
				// gives -2009, and missing top ad info gives -9999. Only after all three is the id
				// recorded, the eCPM stored and success reported.
				onLoadFinished();
				AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(26);
				if (!(adPlatform instanceof ToponPlatform))
					notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = 26"
							+ "error : adPlatform error adId : " + adId);
				else if (((ToponPlatform) adPlatform).hasLoadedAdId(adId)) {
					notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 26"
							+ "error : ad has loaded adId : " + adId);
				} else if (splashAd != null && splashAd.checkAdStatus() != null && splashAd.checkAdStatus().getATTopAdInfo() != null) {
					AdPlatform loadedPlatform = CrossProcessLock.getInstance().getPlatform(26);
					if (loadedPlatform instanceof ToponPlatform) {
						((ToponPlatform) loadedPlatform).addLoadedAdId(ToponSplashAd.this.adId);
					}
					ATAdInfo imInfo = splashAd.checkAdStatus().getATTopAdInfo();
					if (imInfo != null) {
						adSourceType = AdSourceMapper.mapNetworkFirmId(imInfo.getNetworkFirmId());
					}
					if (imInfo != null) {
						updateEcpm(imInfo.getEcpm());
					}
					AdLog.d("third", "[Topon] [开屏] 加载成功，adId：" + adId);
					// An adSourceType still at -1, meaning no mapping happened, falls back to the
					// plain notifyLoaded.
					if (adSourceType > -1) {
						notifyLoadedByNetwork(adSourceType);
					} else {
						notifyLoaded();
					}
				} else {
					AdLog.d("third", "[Topon] [开屏] 加载失败，adId：" + adId + " code：" + -9999 + " message：" + "failedToReceiveAd");
					notifyLoadFailed(-9999, 0, "failedToReceiveAd");
				}
			}

			@Override
			public void onAdShow(ATAdInfo atAdInfo) {
				AdLog.d("third", "[Topon] [开屏] show成功，adId：" + adId);
				if (adSourceType > -1) {
					notifyShownByNetwork(adSourceType);
					// Paid events are sent only for source type 4, built with the value 5.
					if (adSourceType == 4) {
						AdPaid adPaid = AdSourceMapper.buildAdPaid(atAdInfo, 5);
						notifyPaid(adPaid);
					}
				} else {
					notifyShown();
				}
			}

			@Override
			public void onAdClick(ATAdInfo atAdInfo) {
				AdLog.d("third", "[Topon] [开屏] 点击，adId：" + adId);
				if (adSourceType > -1) {
					notifyClickedByNetwork(adSourceType);
				} else {
					notifyClicked();
				}
				// 点击次数达到配置上限时，关闭前台的 AdActivity 并回调关闭
				clickCount++;
				int clickedMaxClickLimitNumber = AdSdkInitializer.getInstance().getAdmobClickLimit();
				// A limit of 0 or less disables this check. Example with a limit of 2: the first
				// click raises the count to 1 and nothing happens. The second click reaches 2, and
				// if the top activity's class name contains the given string and it is not already
				// finishing, it is finished and closed is reported.
				if (clickedMaxClickLimitNumber > 0 && clickCount >= clickedMaxClickLimitNumber) {
					Activity currentActivity = AdConfig2.getInstance().getTopActivity();
					if (currentActivity != null && currentActivity.getClass().getName().contains("com.google.android.gms.ads.AdActivity") && !currentActivity.isFinishing()) {
						currentActivity.finish();
						notifyClosed();
					}
				}
			}

			@Override
			public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
				AdLog.d("third", "[Topon] [开屏] 关闭，adId：" + adId);
				// The container is hidden on dismissal but not removed.
				if (container != null) container.setVisibility(View.GONE);
				notifyClosed();
			}

			@Override
			public void onNoAdError(AdError adError) {
				onLoadFinished();
				String message = "failedToReceiveAd";
				// The value -100 remains when adError is null or its code is not numeric, and the
				// parse exception is ignored.
				int adCode = -100;
				if (adError != null) {
					String code = adError.getCode();
					message = adError.getDesc();
					try {
						adCode = Integer.parseInt(code);
					} catch (Exception ignored) {
					}
				}
				AdLog.d("third", "[Topon] [开屏] 加载失败，adId：" + adId + " code：" + adCode + " message：" + message);
				// The fixed code -1001 comes first, followed by the SDK's parsed code.
				notifyLoadFailed(-1001, adCode, message);
			}

			@Override
			public void onAdLoadTimeout() {
				// A timeout only calls onLoadFinished. No load failure or success notification is
				// sent from here.
				onLoadFinished();
			}

			@Override
			public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

			}

			@Override
			public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

			}
		}, 20000, "");
		splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
			@Override
			public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
				if (atAdInfo != null)
					AdLog.d("third", "[Topon] [开屏] Source开始竞价，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId());
			}

			@Override
			public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
				if (atAdInfo != null) {
					AdLog.d("third", "[Topon] [开屏] Source竞价成功，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
					// Only sources mapped to type 4 reach the base class bidding hooks, while all
					// other sources are only logged.
					if (AdSourceMapper.mapNetworkFirmId(atAdInfo.getNetworkFirmId()) == 4) {
						onBiddingSucceeded(atAdInfo.getEcpm());
					}
				}
			}

			@Override
			public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
				if (atAdInfo != null) {
					AdLog.d("third", "[Topon] [开屏] Source竞价失败，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
					if (AdSourceMapper.mapNetworkFirmId(atAdInfo.getNetworkFirmId()) == 4) {
						onBiddingFailed();
					}
				}
			}

			@Override
			public void onAdSourceAttempt(ATAdInfo atAdInfo) {

			}

			@Override
			public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

			}

			@Override
			public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

			}
		});
		// Unless the new ad already reports ready, this clears a stale record of the id, so the
		// -2009 check in onAdLoaded does not reject this load.
		if (!splashAd.isAdReady()) {
			clearLoadedAdId();
		}
		splashAd.loadAd();
	}
}
