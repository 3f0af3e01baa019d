// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its background thread.
package executor;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
    private static final ScheduledThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "opt-ad-background");
        t.setDaemon(true);
        return t;
    });

    public static void execute(Runnable task) { EXECUTOR.execute(task); }

    public static RunnableScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return (RunnableScheduledFuture<?>) EXECUTOR.schedule(task, delay, unit);
    }

    public static void cancel(Future<?> future) {
        if (future != null) future.cancel(false);
    }
}
