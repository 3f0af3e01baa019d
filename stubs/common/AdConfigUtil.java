// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece of it sits in a minified package): small helpers.
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.Closeable;

public final class AdConfigUtil {
    public static boolean debugEnabled;

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** Debug as the app's SDK settings say. */
    public static boolean isDebug() {
        app.adconfig.AdSdkInitializer initializer = app.adconfig.AdSdkInitializer.getInstance();
        return initializer.hasSdkConfig() && initializer.sdkConfig.isDebug();
    }

    /** A network the ad config's global part names for test mode. */
    public static boolean isTestMode(int platformId) {
        com.jalvator.ads.ad.data.GlobalConfig global = app.adconfig.RemoteConfigManager.getInstance().getGlobalConfig();
        return global != null && global.getTestModeAdnId() != null && global.getTestModeAdnId().contains(platformId);
    }

    public static void logError(String message, Throwable e) {}
}
