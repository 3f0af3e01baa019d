/*
 * Handles the HTTP reply to a crash-report upload. Only when the response has no error and its
 * JSON success flag is true does it call send on each report in the payload. type says whether
 * payload is one CrashReport (0) or a List of them.
 */
package app.report

import app.net.HttpClient
import app.net.HttpResponse
import org.json.JSONException

class ReportResponseHandler(
    @JvmField val payload: Any,
    @JvmField val type: Int
) : HttpClient.ResponseCallback {
    override fun onResponse(response: HttpResponse) {
        // 0：单个报告；其他：报告列表
        when (type) {
            0 -> {
                // payload must match type, or this cast throws ClassCastException.
                val report = payload as CrashReport
                try {
                    // A missing or non-boolean success key raises JSONException, which is
                    // swallowed, so nothing is sent.
                    if (null == response.error && (response.json?.getBoolean("success") == true)) {
                        report.send()
                    }
                } catch (e: JSONException) {
                    // ignore
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val reports = payload as List<CrashReport>
                try {
                    if (null == response.error && (response.json?.getBoolean("success") == true)) {
                        for (report in reports) {
                            report.send()
                        }
                    }
                } catch (e: JSONException) {
                    // ignore
                }
            }
        }
    }


}
