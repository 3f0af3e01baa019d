// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): runs its start-up work in the background.
package sdk;

import executor.BackgroundExecutor;

public final class SdkExecutor {
    public static void execute(Runnable task) { BackgroundExecutor.execute(task); }
}
