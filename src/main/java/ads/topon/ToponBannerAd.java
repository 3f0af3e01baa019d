/*
 * Wraps a Topon ATBannerView as a BaseAdAdapter. loadBanner sizes and builds a new view, attaches
 * bidding and lifecycle listeners, and then starts the load. showBanner later adds the view to a
 * container on the main thread. Load results go through the base class notify methods, and
 * adSourceType, set on a successful load, picks between network-tagged and plain notifications. A
 * ToponPlatform fetched from CrossProcessLock keeps a shared record of loaded ad ids: a load is
 * accepted only if its adId is not already recorded, and the id is removed on show, on abort, and
 * before a load whose view is not yet ready.
 */
package ads.topon;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import platform.AdPlatform;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.ads2.AdConfig2;
import executor.MainThreadExecutor;
import app.adconfig.CrossProcessLock;

import java.util.Map;

/**
 * 适配代码
 */
public final class ToponBannerAd extends BaseAdAdapter {

	/**
	 * A new view is created on each loadBanner call. It is null before the first load and after
	 * destroy, and showBanner and isAdNotReady both treat null as having no ad.
	 */
	public ATBannerView bannerView;
	/**
	 * Holds the placement id of the latest load and serves as the key in the platform's loaded-id
	 * record. Before any load it is the empty string.
	 */
	public String adId = "";
	/**
	 * 横幅广告高度
	 */
	public int bannerHeight = 0;
	/**
	 * AdSource，adapter类型
	 */
	public int adSourceType = -1;

	/**
	 * Passes 1 to the base class. The same value 1 is passed to buildAdPaid for banner paid
	 * events.
	 */
	public ToponBannerAd(AdRequestConfig params) {
		super(params, 1);
	}

	/**
	 * Does nothing, because all setup happens in loadBanner.
	 */
	public final void onPrepare(String adId, int width, Object config, Map<String, Object> optionMap) {
	}

	/**
	 * Releases this id from the shared record, so a later load of the same placement is not
	 * rejected with -2009.
	 */
	public final void onAbort() {
		clearLoadedAdId();
	}

	/**
	 * If the lookup yields anything other than a ToponPlatform, including null, instanceof is
	 * false and nothing is removed.
	 */
	public final void clearLoadedAdId() {
		// 26 为 Topon 平台 id
		AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(26);
		if (adPlatform instanceof ToponPlatform) {
			((ToponPlatform) adPlatform).removeLoadedAdId(adId);
		}
	}

	/**
	 * Detaches the view from its container, destroys it and drops the reference.
	 */
	@Override
	public final void destroy() {
		if (bannerView != null) {
			if (bannerView.getParent() instanceof ViewGroup) {
				((ViewGroup) bannerView.getParent()).removeView(bannerView);
			}
			bannerView.destroy();
		}
		// The reference is cleared even when it is already null, so calling destroy twice is
		// harmless.
		bannerView = null;
	}

	@Override
	public final boolean showBanner(ViewGroup container) {
		// Releases the id as soon as show is called, whether or not a view exists, so the
		// placement can be loaded again afterwards.
		clearLoadedAdId();
		AdLog.d("third", "[Topon] [Banner] 开始调用show，adId：" + adId);
		if (bannerView != null) {
			AdLog.d("third", "[Topon] [Banner] 开始show，adId：" + adId);
			// The view is checked again inside the task because destroy may null it before the
			// post runs. True is returned once the task is queued, before the view is actually
			// added.
			MainThreadExecutor.getInstance().post(() -> {
				if (container != null && bannerView != null) {
					container.addView(bannerView);
				}
			});
			return true;
		}
		return false;
	}

	public final boolean isAdNotReady() {
		// A null status counts as not ready, just like a missing view.
		return bannerView == null || bannerView.checkAdStatus() == null || !bannerView.checkAdStatus().isReady();
	}

	@Override
	public final void loadBanner(String adId, int size, Map<String, Object> optionMap) {
		this.adId = adId;
		Context context = AdConfig2.getInstance().getAppContext();
		AdLog.d("third", "[Topon] [Banner] 开始加载，adId：" + adId);
		// 按尺寸类型取宽高比
		float ratio = size == 1002 ? 1.2F : 6.4F;
		int width = context.getResources().getDisplayMetrics().widthPixels;
		bannerHeight = (int) (width / ratio);
		bannerView = new ATBannerView(context);
		bannerView.setPlacementId(adId);
		bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, bannerHeight));
		bannerView.setAdSourceStatusListener(new ATAdSourceStatusListener() {
			@Override
			public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
				if (atAdInfo != null)
					AdLog.d("third", "[Topon] [Banner] Source开始竞价，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId());
			}

			@Override
			public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
				if (atAdInfo != null) {
					AdLog.d("third", "[Topon] [Banner] Source竞价成功，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
					// Only sources that map to type 4 reach the base class bidding hooks. Bids
					// from other sources are only logged.
					if (AdSourceMapper.mapNetworkFirmId(atAdInfo.getNetworkFirmId()) == 4) {
						onBiddingSucceeded(atAdInfo.getEcpm());
					}
				}
			}

			@Override
			public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
				if (atAdInfo != null) {
					AdLog.d("third", "[Topon] [Banner] Source竞价失败，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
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
		bannerView.setBannerAdListener(new ATBannerExListener() {
			@Override
			public void onBannerLoaded() {
				// onLoadFinished runs first on every outcome, before success or failure is
				// reported.
				onLoadFinished();
				AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(26);
				// Checks run in this order: no ToponPlatform gives -2006, an adId already recorded
				// gives -2009, and missing top ad info gives -9999. Only when all three pass is
				// the id recorded, the eCPM stored and success reported.
				if (!(adPlatform instanceof ToponPlatform))
					notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = 26"
							+ "error : adPlatform error adId : " + adId);
				else if (((ToponPlatform) adPlatform).hasLoadedAdId(adId)) {
					notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 26"
							+ "error : ad has loaded adId : " + adId);
				} else if (bannerView != null && bannerView.checkAdStatus() != null && bannerView.checkAdStatus().getATTopAdInfo() != null) {
					AdPlatform loadedPlatform = CrossProcessLock.getInstance().getPlatform(26);
					if (loadedPlatform instanceof ToponPlatform) {
						((ToponPlatform) loadedPlatform).addLoadedAdId(ToponBannerAd.this.adId);
					}
					ATAdInfo imInfo = bannerView.checkAdStatus().getATTopAdInfo();
					if (imInfo != null) {
						adSourceType = AdSourceMapper.mapNetworkFirmId(imInfo.getNetworkFirmId());
					}
					if (imInfo != null) {
						updateEcpm(imInfo.getEcpm());
					}
					AdLog.d("third", "[Topon] [Banner] 加载成功，adId：" + adId);
					// A mapped source type selects the network-tagged callback. If adSourceType is
					// still -1, the plain notifyLoaded is used instead.
					if (adSourceType > -1) {
						notifyLoadedByNetwork(adSourceType);
					} else {
						notifyLoaded();
					}
				} else {
					AdLog.d("third", "[Topon] [Banner] 加载失败，adId：" + adId + " code：" + -9999 + " message：" + "failedToReceiveAd");
					notifyLoadFailed(-9999, 0, "failedToReceiveAd");
				}
			}

			@Override
			public void onBannerFailed(AdError adError) {
				onLoadFinished();
				String message = "failedToReceiveAd";
				// The value -100 remains when adError is null or its code does not parse as an
				// int, and the parse exception is swallowed. For example, code "3" becomes 3,
				// while code "abc" keeps -100.
				int adCode = -100;
				if (adError != null) {
					String code = adError.getCode();
					message = adError.getDesc();
					try {
						adCode = Integer.parseInt(code);
					} catch (Exception ignored) {
					}
				}
				AdLog.d("third", "[Topon] [Banner] 加载失败，adId：" + adId + " code：" + adCode + " message：" + message);
				// The fixed code -1001 comes first and the SDK's parsed code is passed as the
				// second value.
				notifyLoadFailed(-1001, adCode, message);
			}

			@Override
			public void onBannerClicked(ATAdInfo atAdInfo) {
				AdLog.d("third", "[Topon] [Banner] 点击，adId：" + adId);
				if (adSourceType > -1) {
					notifyClickedByNetwork(adSourceType);
				} else {
					notifyClicked();
				}
			}

			@Override
			public void onBannerShow(ATAdInfo atAdInfo) {
				AdLog.d("third", "[Topon] [Banner] show成功，adId：" + adId);
				if (adSourceType > -1) {
					notifyShownByNetwork(adSourceType);
					// Paid events are sent only for source type 4.
					if (adSourceType == 4) {
						AdPaid adPaid = AdSourceMapper.buildAdPaid(atAdInfo, 1);
						notifyPaid(adPaid);
					}
				} else {
					notifyShown();
				}
			}

			@Override
			public void onBannerClose(ATAdInfo atAdInfo) {
				AdLog.d("third", "[Topon] [Banner] 关闭，adId：" + adId);
				notifyClosed();
			}

			@Override
			public void onBannerAutoRefreshFail(AdError adError) {

			}

			@Override
			public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
				// Each auto refresh counts as a new show and reuses the adSourceType recorded at
				// the original load.
				AdLog.d("third", "[Topon] [Banner] show成功，adId：" + adId);
				if (adSourceType > -1) {
					notifyShownByNetwork(adSourceType);
					if (adSourceType == 4) {
						AdPaid adPaid = AdSourceMapper.buildAdPaid(atAdInfo, 1);
						notifyPaid(adPaid);
					}
				} else {
					notifyShown();
				}
			}

			@Override
			public void onDeeplinkCallback(boolean isRefresh, ATAdInfo atAdInfo, boolean isSuccess) {

			}

			@Override
			public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

			}
		});
		// Unless the freshly built view already reports ready, this clears any stale record of the
		// id, so the -2009 check in onBannerLoaded does not reject this load.
		if (bannerView.checkAdStatus() == null || !bannerView.checkAdStatus().isReady()) {
			clearLoadedAdId();
		}
		bannerView.loadAd();
	}
}
