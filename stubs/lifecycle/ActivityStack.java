// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the stack of open activities it keeps.
package lifecycle;

import android.app.Activity;

import java.util.Stack;

public final class ActivityStack {
    public final Stack<Activity> activities = new Stack<>();

    public static final class Holder {
        public static final ActivityStack instance = new ActivityStack();
    }
}
