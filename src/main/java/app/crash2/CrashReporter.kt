/*
 * Reports crashes behind a global switch. When enabled, each source is remembered in a weakly
 * keyed set, and if app event reporting is on, the throwable is logged and sent as a CrashShield
 * report.
 */
package app.crash2

import app.events.AppEventsHelper
import app.report.CrashLogger
import app.report.CrashReport
import java.util.Collections
import java.util.WeakHashMap

class CrashReporter private constructor() {
    companion object {
        var enabled: Boolean = false
        
        /**
         * Backed by a WeakHashMap, so tracked sources can still be garbage collected.
         */
        val isTracked: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
        
        fun reportCrash(throwable: Throwable?, source: Any) {
            if (!enabled) return
            
            isTracked.add(source)
            
            if (AppEventsHelper.isReportingEnabled()) {
                CrashLogger.log(throwable)
                CrashReport(throwable, CrashReport.CrashType.CrashShield).send()
            }
        }
        
        fun isTracked(source: Any): Boolean = isTracked.contains(source)
    }
}
