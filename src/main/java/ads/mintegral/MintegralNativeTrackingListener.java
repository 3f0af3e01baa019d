/*
 * Tracking listener for one MintegralNativeAd that forwards only finished redirections, as
 * notifyRedirectFinished; every other tracking callback is a no-op.
 */
package ads.mintegral;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

public final class MintegralNativeTrackingListener implements NativeListener.NativeTrackingListener {

    public final MintegralNativeAd nativeAd;

    public MintegralNativeTrackingListener(MintegralNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onFinishRedirection(Campaign campaign, String s) {
        // The campaign and URL string are not passed on; only the event itself is reported.
        nativeAd.notifyRedirectFinished();
    }

    @Override
    public void onStartRedirection(Campaign campaign, String s) {

    }

    @Override
    public void onRedirectionFailed(Campaign campaign, String s) {

    }

    @Override
    public void onDownloadStart(Campaign campaign) {

    }

    @Override
    public void onDownloadProgress(int i) {

    }

    @Override
    public void onDownloadFinish(Campaign campaign) {

    }

    @Override
    public boolean onInterceptDefaultLoadingDialog() {
        // Returns false, declining to intercept the SDK's default loading dialog.
        return false;
    }

    @Override
    public void onShowLoading(Campaign campaign) {

    }

    @Override
    public void onDismissLoading(Campaign campaign) {

    }


}
