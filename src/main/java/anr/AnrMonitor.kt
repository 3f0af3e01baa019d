/*
 * Looks through the ActivityManager's processes in error state for a not-responding entry with
 * this app's uid. When one is found, it saves the main thread's current stack as a CrashReport.
 * lastStackTrace carries over between calls, so an identical stack is not saved twice in a row.
 * Any exception is handed to CrashReporter instead of propagating.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.crash2.CrashReporter
import app.report.CrashReport
import app.report.ReportUtils
import com.applovin.impl.sdk.a0_2
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrMonitor {
    @JvmField
    val uid = Process.myUid()
    /**
     * A single background thread for scheduled work, so tasks given to it run one at a time.
     */
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStackTrace = ""

    @JvmField
    val config = a0_2.w

    @VisibleForTesting
    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        // The whole check is skipped while CrashReporter reports this class as tracked.
        if (CrashReporter.isTracked(AnrMonitor::class.java)) return

        try {
            // A null list means no process is in an error state, so there is nothing to report.
            val processErrors = manager.processesInErrorState ?: return

            for (info in processErrors) {
                // Only not-responding entries with this app's uid count; other apps and other
                // error conditions are ignored.
                if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    // Each stack frame becomes one string in a JSON array. The array's text serves
                    // both as the repeat check key and as the saved trace.
                    val stackTraceString = JSONArray().run {
                        for (stack in stackTrace) {
                            put(stack.toString())
                        }
                        toString()
                    }
                    // the same main-thread stack is reported only once in a row
                    if (stackTraceString != lastStackTrace && ReportUtils.isReportableThread(mainThread)) {
                        lastStackTrace = stackTraceString
                        CrashReport(info.shortMsg, stackTraceString).save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashReporter.reportCrash(e, AnrMonitor::class.java)
        }
    }
}
