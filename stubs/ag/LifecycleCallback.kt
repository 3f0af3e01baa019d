// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): its activity lifecycle observer (it observes nothing here).
package ag

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallback(val owner: Any?) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
