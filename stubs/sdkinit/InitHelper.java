// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its start-up work.
package sdkinit;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitHelper {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public interface Listener {
    }

    public static void start(Context context, int kind, Listener listener) {
        started.set(true);
    }
}
