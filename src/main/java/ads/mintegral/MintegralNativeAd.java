/*
 * Loads Mintegral native campaigns with either a bid or a plain handler and renders the first
 * campaign into a NativeAdViewHolder. Each load sets adId, then creates the handler on the main
 * thread, running at once if already there or posting otherwise. It attaches the ad and tracking
 * listeners, stores the handler in a NativeHandlerHolder and starts loading;
 * MintegralNativeAdListener later fills campaigns. showNative needs nativeHolder and a non-empty
 * campaigns list, fills text, media, icon and AdChoice views, and registers the holder view for
 * click tracking. destroy releases whichever handler exists.
 */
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
import com.bumptech.glide.Glide;
import com.jalvator.ads.admanager.log.AdLog;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

import java.util.List;
import java.util.Map;

import adapter.AdAdapterConfig;
import adapter.BaseAdAdapter;
import app.ads2.AdConfig2;
import common.AdConfigUtil;
import executor.MainThreadExecutor;
import view.NativeAdViewHolder;

public final class MintegralNativeAd extends BaseAdAdapter {

    /**
     * Unit id of the last load; in test mode the fixed test id replaces the request id.
     */
    public String adId = "";

    /**
     * Assigned inside the load task, so it stays null until the main thread has run that task;
     * showNative returns false before then.
     */
    public NativeHandlerHolder nativeHolder;

    /**
     * Written by the ad listener's onAdLoaded; only the element at index 0 is ever rendered.
     */
    public List<Campaign> campaigns;

    public MintegralNativeAd(AdAdapterConfig adConfig) {
        super(adConfig, 3);
    }

    @Override
    public void loadNativeWithBid(String requestId, bid.AdConfig2 bidResponse) {

        if (AdConfigUtil.isTestMode(14)) {
            adId = "MTG_TEST_BID_NATIVE_UNIT_ID";
        } else {
            adId = requestId;
        }

        AdLog.d("third", "[Mtg] [原生] 开始加载，adId：" + adId);
        // The handler is built inside the task so construction, listener setup and bidLoad all run
        // on the main thread.
        Runnable loadTask = () -> {
            MBBidNativeHandler handler = new MBBidNativeHandler(MBNativeHandler.getNativeProperties("", adId), AdConfig2.getInstance().getAppContext());
            handler.setAdListener(new MintegralNativeAdListener(this));
            handler.setTrackingListener(new MintegralNativeTrackingListener(this));
            nativeHolder = new NativeHandlerHolder(handler);
            handler.bidLoad(bidResponse.token);
        };
        // 在主线程执行加载
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Already on the main thread: runs synchronously, so nativeHolder is set when this
            // method returns; from another thread it is set only once the posted task runs.
            loadTask.run();
        } else {
            MainThreadExecutor.getInstance().post(loadTask);
        }
    }

    @Override
    public boolean showNative(NativeAdViewHolder nativeAdViewHolder) {
        AdLog.d("third", "[Mtg] [原生] 开始调用show，adId：" + adId);

        Context context = nativeAdViewHolder.getContext();
        // Without a context no views can be built, so the show is refused before touching the
        // handler.
        if (context == null) {
            return false;
        }

        if (nativeHolder == null) {
            return false;
        }

        AdLog.d("third", "[Mtg] [原生] 开始show，adId：" + adId);

        NativeHandlerHolder nativeHandler = nativeHolder;
        List<Campaign> campaignList = campaigns;

        // A null or empty campaigns list makes get(0) throw; the catch turns that, and any view
        // error, into a false result.
        try {
            Campaign campaign = campaignList.get(0);
            nativeAdViewHolder.setTitle(campaign.getAppName());
            nativeAdViewHolder.setDesc(campaign.getAppDesc());
            // The call-to-action text is only replaced when the campaign supplies one, leaving the
            // holder's own text otherwise.
            if (!TextUtils.isEmpty(campaign.getAdCall())) {
                nativeAdViewHolder.setcallToActionViewText(campaign.getAdCall());
            }

            ViewGroup mediaLayout = nativeAdViewHolder.getMediaView();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(17);
            // An empty image URL is treated as a video campaign rendered by MBMediaView; otherwise
            // Glide loads the image and NativeImageLoadCallback registers the ImageView once the
            // picture is ready.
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
                Glide.with(imageView).load(campaign.getImageUrl())
                        .listener(new NativeImageLoadCallback(nativeHandler, imageView, campaign))
                        .into(imageView);
            }

            ViewGroup adIconView = nativeAdViewHolder.getAdIconView();
            // The icon is added only when both the container and an icon URL exist; removeAllViews
            // keeps repeated shows from stacking icons.
            if (adIconView != null && !TextUtils.isEmpty(campaign.getIconUrl())) {
                adIconView.removeAllViews();
                ImageView iv = new ImageView(nativeAdViewHolder.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                adIconView.addView(iv, params2);
                Glide.with(iv).load(campaign.getIconUrl()).into(iv);
            }

            MBAdChoice mbAdChoice = new MBAdChoice(nativeAdViewHolder.getContext());
            // The AdChoice view takes the campaign's own width and height, is pinned to the top of
            // the holder, with 15-pixel margins left and right.
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(campaign.getAdchoiceSizeWidth(), campaign.getAdchoiceSizeHeight());
            params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            int margin = 15;
            params2.setMargins(margin, 0, margin, 0);
            nativeAdViewHolder.addView(mbAdChoice, params2);
            mbAdChoice.setCampaign(campaign);
            // Registers the whole holder with whichever handler the load created, so clicks
            // anywhere on it are tracked.
            if (nativeHandler.handler != null) {
                nativeHandler.handler.registerView(nativeAdViewHolder, campaign);
            }
            if (nativeHandler.bidHandler != null) {
                nativeHandler.bidHandler.registerView(nativeAdViewHolder, campaign);
            }
            return true;
        } catch (Throwable e) {
            // After logging, control falls through to return false.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void destroy() {
        // Plain handlers get release and bid handlers bidRelease; the fields and the holder are
        // nulled, so a later showNative returns false.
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

    /**
     * Plain path: same as loadNativeWithBid except for the test id, MBNativeHandler and load
     * instead of bidLoad; the context is read before the task rather than inside it.
     */
    @Override
    public void loadNative(String requestId, Map<String, Object> params) {
        if (AdConfigUtil.isTestMode(14)) {
            adId = "MTG_TEST_NATIVE_UNIT_ID";
        } else {
            adId = requestId;
        }

        AdLog.d("third", "[Mtg] [原生] 开始加载，adId：" + adId);
        Context mContext = AdConfig2.getInstance().getAppContext();
        Runnable loadTask = () -> {
            MBNativeHandler handler = new MBNativeHandler(MBNativeHandler.getNativeProperties("", adId), mContext);
            handler.setAdListener(new MintegralNativeAdListener(this));
            handler.setTrackingListener(new MintegralNativeTrackingListener(this));
            nativeHolder = new NativeHandlerHolder(handler);
            handler.load();
        };
        // 在主线程执行加载
        if (Looper.getMainLooper() == Looper.myLooper()) {
            loadTask.run();
        } else {
            MainThreadExecutor.getInstance().post(loadTask);
        }
    }


}
