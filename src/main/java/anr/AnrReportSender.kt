/*
 * Loads saved crash reports from the report directory, keeps the valid ones, sorts them and
 * uploads the first five under "anr_reports". Those same five go to a ReportCallback, which clears
 * them after a successful response. Any exception is reported to CrashReporter rather than thrown.
 */
package anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.crash2.CrashReporter
import app.report.CrashReport
import app.report.ReportUtils
import com.applovin.exoplayer2.j.n_2
import com.facebook.internal.b0_2
import com.facebook.internal.d0_2
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportSender {
    @JvmField
    val sending = AtomicBoolean(false)

    @VisibleForTesting
    @JvmStatic
    fun sendPendingReports() {
        if (CrashReporter.isTracked(AnrReportSender::class.java)) return

        try {
            if (d0_2.D()) return

            val reportDir = ReportUtils.getReportDir()
            // A missing directory or a failed listing gives an empty array, so the upload still
            // runs with an empty JSON array.
            val cachePendingReports = reportDir?.listFiles(b0_2.c) ?: arrayOf()
            val cachedReports = cachePendingReports.map { CrashReport.Loader.load(it) }.filter { it.isValid() }
            val sortedReports = cachedReports.sortedWith(n_2.v)
            // at most five reports are sent per request
            val reportArray = JSONArray().apply {
                // minOf keeps the loop in range when fewer than five reports exist; with 3
                // reports, indices 0 to 2 are added.
                for (i in 0 until minOf(sortedReports.size, 5)) {
                    put(sortedReports[i])
                }
            }
            // take(5) picks exactly the reports put into the array, so the callback clears only
            // what was sent.
            ReportUtils.sendReports(
                "anr_reports", reportArray, ReportCallback(sortedReports.take(5))
            )
        } catch (e: Throwable) {
            CrashReporter.reportCrash(e, AnrReportSender::class.java)
        }
    }
}
