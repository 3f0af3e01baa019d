/*
 * Acts as an uncaught-exception handler that logs and reports only crashes whose cause chain holds
 * a frame accepted by CrashFiles.isCrashElement, then hands the exception to the previous handler.
 * The companion's sendCrashReports reads stored crash logs, keeps the reportable ones, sorts them
 * with CrashReportComparator and uploads at most five as a JSON array.
 */
package app.crash

import androidx.annotation.RestrictTo
import app.report.CrashFiles
import app.report.CrashLogger
import app.report.CrashReport
import app.report.LogFileFilter
import app.report.ReportResponseHandler
import com.facebook.internal.d0_2
import org.json.JSONArray
import java.io.File

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class CrashHandler(private val previousAdapter: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler{
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
            var isCrashElement = false
            var cause: Throwable? = throwable
            var lastCause: Throwable?

            // Walk the cause chain until a stack frame from the instrumented code is found
            do {
                lastCause = cause

                // lastCause is non-null here: the first pass uses throwable, and later passes run
                // only when cause was non-null.
                for (e in lastCause!!.stackTrace) if (CrashFiles.isCrashElement(e)) {
                    isCrashElement = true
                    break
                }

                // The loop ends on a match, at the chain's end, or when a throwable names itself
                // as its cause, which would otherwise repeat forever.
                cause = lastCause.cause

            } while (!isCrashElement && cause != null && cause !== lastCause)

            if (isCrashElement) {
                // Logs and reports the original throwable, not the nested cause where the match
                // was found.
                CrashLogger.log(throwable)
                CrashReport(throwable, CrashReport.Kind.CrashReport).send()
            }
            // Runs whether or not the crash was reported; nothing is chained when no previous
            // handler existed.
            previousAdapter?.uncaughtException(thread, throwable)

    }

    internal companion object {

        private var instance: CrashHandler? = null
        private val tag = CrashHandler::class.java.canonicalName

        fun sendCrashReports() {
            // When d0_2.D() is true, no files are read and nothing is sent.
            if (d0_2.D()) return
            val directory: File? = CrashFiles.crashDirectory()
            // A missing directory or failed listing gives an empty array, and an empty JSON array
            // is still sent.
            val files =  directory?.listFiles(LogFileFilter.crashLogFilter) ?: emptyArray()
            val crashReports: List<CrashReport> = files.map { CrashReport.create(it) }
            val reportable: List<CrashReport> = crashReports.filter { it.isReportable }
            val reportables: List<CrashReport> = reportable.sortedWith(CrashReportComparator)
            val crashArray = JSONArray()

            // With 8 reportable logs only indices 0 to 4 are put in the array, yet
            // ReportResponseHandler receives all 8.
            for (i in 0 until  reportables.size.coerceAtMost(5)) {
                crashArray.put(reportables[i])
            }

            CrashFiles.send("crash_reports", crashArray, ReportResponseHandler(reportables, id=1))

        }
    }


}
