/*
 * Closes any screen whose class is on the block list as soon as it is created, by checking the
 * list each time an activity is created. Every other lifecycle callback here does nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import blocklist.BlockListManager;

/** Finishes each screen whose class is on the block list as soon as it is created. */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The match is on the exact fully qualified class name, so subclasses of a listed screen
        // are not caught.
        if (BlockListManager.getInstance().blockList.contains(activity.getClass().getName())) {
            activity.finish();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
