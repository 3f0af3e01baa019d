/*
 * Forwards native load, impression and click callbacks to one MintegralNativeAd; a successful load
 * hands the campaign list to the adapter, where showNative reads it.
 */
package ads.mintegral;

import com.jalvator.ads.admanager.log.AdLog;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

public final class MintegralNativeAdListener implements NativeListener.NativeAdListener {

    public final MintegralNativeAd nativeAd;

    public MintegralNativeAdListener(MintegralNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }


    @Override
    public void onAdLoaded(List<Campaign> list, int i) {
        AdLog.d("third", "[Mtg] [原生] 加载成功，adId：" + nativeAd.adId);
        // Stored before notifyLoaded, so a show triggered by the loaded notification already sees
        // the list.
        nativeAd.campaigns = list;
        nativeAd.notifyLoaded();
    }

    @Override
    public void onAdLoadError(String s) {
        StringBuilder builder = new StringBuilder("[Mtg] [原生] 加载失败，adId：");
        builder.append(nativeAd.adId).append(" code：").append(-1001).append(" message：");
        AdLog.d("third", builder.append(s).toString());
        // Failure reports -1001 with the SDK message and leaves campaigns untouched.
        nativeAd.notifyLoadFailed(-1001, -1, s);
    }

    @Override
    public void onLoggingImpression(int i) {
        AdLog.d("third", "[Mtg] [原生] show成功，adId：" + nativeAd.adId);
        // The impression callback stands for both shown and impression.
        nativeAd.notifyShown();
        nativeAd.notifyImpression();
    }

    @Override
    public void onAdClick(Campaign campaign) {
        AdLog.d("third", "[Mtg] [原生] 点击，adId：" + nativeAd.adId);
        nativeAd.notifyClicked();
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {

    }


}
