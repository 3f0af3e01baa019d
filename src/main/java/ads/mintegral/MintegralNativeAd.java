package ads.mintegral;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.widget.MBAdChoice;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.List;
import java.util.Map;

import adapter.AdAdapterConfig;
import adapter.BaseAdAdapter;
import bid.BidResponse;
import config.AdConfig2;
import ui.MainHandler;
import util.AdConfigUtil;
import view.NativeAdViewHolder;

/**
 * Native adapter for Mintegral. MintegralNativeAdListener stores the loaded campaigns.
 * showNativeAd builds views from the first campaign and registers them with whichever handler the
 * holder carries.
 */
public final class MintegralNativeAd extends BaseAdAdapter {

    public String adId = "";

    public NativeHandlerHolder nativeHolder;

    public List<Campaign> campaigns;

    public MintegralNativeAd(AdAdapterConfig adConfig) {
        super(adConfig);
    }

    @Override
    public void loadAd(String requestId, BidResponse bidResponse) {

        // In test mode the request id is replaced by a fixed test unit id.
        if (AdConfigUtil.isTestMode(settings)) {
            adId = "MTG_TEST_BID_NATIVE_UNIT_ID";
        } else {
            adId = requestId;
        }

        AdLog.d("third", android.support.v4.media.c_2.c("[Mtg] [原生] 开始加载，adId：").append(adId).toString());
        androidx.browser.trusted.d_2 loadTask = new androidx.browser.trusted.d_2(this, bidResponse, 6);
        // 在主线程执行加载
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Running inline when already on the main looper skips a post, so the load starts
            // before loadAd returns.
            loadTask.run();
        } else {
            MainHandler.INSTANCE.post(loadTask);
        }
    }

    @Override
    public boolean showNativeAd(NativeAdViewHolder nativeAdViewHolder) {
        AdLog.d("third", android.support.v4.media.c_2.c("[Mtg] [原生] 开始调用show，adId：").append(adId).toString());

        Context context = nativeAdViewHolder.getContext();
        if (context == null) {
            return false;
        }

        // Null until a holder is assigned, and null again after destroy.
        if (nativeHolder == null) {
            return false;
        }

        androidx.activity.result.d_2.f(android.support.v4.media.c_2.c("[Mtg] [原生] 开始show，adId："),
                adId, "third");

        NativeHandlerHolder nativeHandler = nativeHolder;
        List<Campaign> campaignList = campaigns;

        // Any failure below, including a null or empty campaign list, is caught and ends in false.
        // Views already added stay in place.
        try {
            Campaign campaign = campaignList.get(0);
            nativeAdViewHolder.setTitle(campaign.getAppName());
            nativeAdViewHolder.setDesc(campaign.getAppDesc());
            if (!TextUtils.isEmpty(campaign.getAdCall())) {
                nativeAdViewHolder.setcallToActionViewText(campaign.getAdCall());
            }

            ViewGroup mediaLayout = nativeAdViewHolder.getMediaView();
            // -1 is MATCH_PARENT for both width and height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.addRule(17);
            // An empty image URL is treated as a video creative and shown through MBMediaView.
            if (TextUtils.isEmpty(campaign.getImageUrl())) {
                // 视频
                MBMediaView mbMediaView = new MBMediaView(nativeAdViewHolder.getContext());
                mediaLayout.addView(mbMediaView, params);
                mbMediaView.setNativeAd(campaign);
            } else {
                // 图片
                ImageView imageView = new ImageView(nativeAdViewHolder.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mediaLayout.addView(imageView, params);
                // When the image arrives, NativeImageLoadCallback also registers the image view
                // for this campaign.
                com.bumptech.glide.b_2.g(imageView).k(campaign.getImageUrl())
                        .D(new NativeImageLoadCallback(nativeHandler, imageView, campaign))
                        .C(imageView);
            }

            ViewGroup adIconView = nativeAdViewHolder.getAdIconView();
            // The icon slot is replaced only when it exists and the campaign has an icon URL.
            // Otherwise it keeps its contents.
            if (adIconView != null && !TextUtils.isEmpty(campaign.getIconUrl())) {
                adIconView.removeAllViews();
                ImageView iv = new ImageView(nativeAdViewHolder.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-1, -1);
                adIconView.addView(iv, params2);
                com.bumptech.glide.b_2.g(iv).k(campaign.getIconUrl()).C(iv);
            }

            MBAdChoice mbAdChoice = new MBAdChoice(nativeAdViewHolder.getContext());
            // The AdChoices size comes from the campaign. The view is pinned to the top with 15 px
            // side margins.
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(campaign.getAdchoiceSizeWidth(), campaign.getAdchoiceSizeHeight());
            params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            int margin = 15;
            params2.setMargins(margin, 0, margin, 0);
            nativeAdViewHolder.addView(mbAdChoice, params2);
            mbAdChoice.setCampaign(campaign);
            // The whole holder view is registered with whichever handler loaded the ad.
            if (nativeHandler.handler != null) {
                nativeHandler.handler.registerView(nativeAdViewHolder, campaign);
            }
            if (nativeHandler.bidHandler != null) {
                nativeHandler.bidHandler.registerView(nativeAdViewHolder, campaign);
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void destroy() {
        // Releases whichever handler exists and drops the holder, so a later show returns false.
        // campaigns is left unchanged.
        if (nativeHolder != null) {
            if (nativeHolder.handler != null) {
                nativeHolder.handler.release();
                nativeHolder.handler = null;
            }
            if (nativeHolder.bidHandler != null) {
                nativeHolder.bidHandler.bidRelease();
                nativeHolder.bidHandler = null;
            }
            nativeHolder = null;
        }
    }

    @Override
    public void loadAdWithParams(String requestId, Map<String, Object> params) {
        if (AdConfigUtil.isTestMode(settings)) {
            adId = "MTG_TEST_NATIVE_UNIT_ID";
        } else {
            adId = requestId;
        }

        AdLog.d("third", android.support.v4.media.c_2.c("[Mtg] [原生] 开始加载，adId：").append(adId).toString());
        Context mContext = AdConfig2.getInstance().getAppContext();
        androidx.core.content.res.a_2 loadTask = new androidx.core.content.res.a_2(this, mContext, 15);
        // 在主线程执行加载
        if (Looper.getMainLooper() == Looper.myLooper()) {
            loadTask.run();
        } else {
            MainHandler.INSTANCE.post(loadTask);
        }
    }


}
