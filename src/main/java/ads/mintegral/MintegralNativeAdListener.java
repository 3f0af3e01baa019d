package ads.mintegral;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

/**
 * Forwards native load, impression and click callbacks to a MintegralNativeAd.
 */
public final class MintegralNativeAdListener implements NativeListener.NativeAdListener {

    public final MintegralNativeAd nativeAd;

    public MintegralNativeAdListener(MintegralNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }


    @Override
    public void onAdLoaded(List<Campaign> list, int i) {
        androidx.activity.result.d_2.f(android.support.v4.media.c_2.c("[Mtg] [原生] 加载成功，adId："),
                nativeAd.adId, "third");
        // campaigns is set only after notifyLoadSuccess returns. A show made from inside that
        // notification does not see this list yet.
        nativeAd.notifyLoadSuccess();
        nativeAd.campaigns = list;
    }

    @Override
    public void onAdLoadError(String s) {
        StringBuilder builder = android.support.v4.media.c_2.c("[Mtg] [原生] 加载失败，adId：");
        androidx.appcompat.app.e_2.j(builder, nativeAd.adId, " code：", -1001, " message：");
        androidx.activity.result.d_2.f(builder, s, "third");
        nativeAd.notifyLoadFailed(-1001, -1, s);
    }

    @Override
    public void onLoggingImpression(int i) {
        // The impression callback is reported as both shown and impression.
        androidx.activity.result.d_2.f(android.support.v4.media.c_2.c("[Mtg] [原生] show成功，adId："),
                nativeAd.adId, "third");
        nativeAd.notifyAdShown();
        nativeAd.notifyImpression();
    }

    @Override
    public void onAdClick(Campaign campaign) {
        androidx.activity.result.d_2.f(android.support.v4.media.c_2.c("[Mtg] [原生] 点击，adId："),
                nativeAd.adId, "third");
        nativeAd.notifyAdClicked();
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {

    }


}
