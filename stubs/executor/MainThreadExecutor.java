// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its main-thread poster.
package executor;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() { return INSTANCE; }

    public void post(Runnable task) { handler.post(task); }

    public void postDelayed(Runnable task, long delayMs) { handler.postDelayed(task, delayMs); }
}
