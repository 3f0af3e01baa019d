// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): registers its lifecycle observer.
package cg

import android.app.Application

object AppLifecycle {
    fun register(application: Application, callback: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callback)
    }
}
