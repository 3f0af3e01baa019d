/*
 * Handles the upload response for a batch of crash reports. Each report is cleared only when the
 * response has no error and its JSON has success set to true.
 */
package anr

import app.crash2.CrashReporter
import app.report.CrashReport
import network.HttpClient
import network.HttpResponse
import org.json.JSONException

class ReportCallback(val reports: List<CrashReport>) : HttpClient.ResponseCallback {
    override fun onResponse(response: HttpResponse) {
        if (CrashReporter.isTracked(AnrReportSender::class.java)) return

        try {
            // getBoolean throws JSONException when "success" is missing or not a boolean. That
            // lands in the catch below, so the reports stay for a later send.
            if (response.error == null && (response.jsonObject?.getBoolean("success") == true)) {
                reports.forEach {
                    it.clear()
                }
            }
        } catch (e: JSONException) {
            // a malformed response leaves the reports in place
        } catch (e: Throwable) {
            CrashReporter.reportCrash(e, AnrReportSender::class.java)
        }
    }
}
