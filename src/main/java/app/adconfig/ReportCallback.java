/*
 * Interprets the HTTP result of a report upload for the given items and tells the ReportDispatcher
 * whether it succeeded. callback must be a ReportDispatcher, because both paths cast to it.
 */
package app.adconfig;

import com.jalvator.ads.admanager.log.AdLog;

import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;
import java.util.Collection;

import org.json.JSONObject;

import sdk.ReportDispatcher;
import sdk.SdkListener;

public final class ReportCallback implements HttpCallback {
    public final SdkListener.ReportResultCallback callback;
    public final Collection items;

    public ReportCallback(SdkListener.ReportResultCallback callback, Collection collection) {
        this.callback = callback;
        this.items = collection;
    }

    @Override
    public final void onFailure(IOException e) {
        AdLog.d("report", "上报失败: " + e.toString());
        ((ReportDispatcher) this.callback).onReportFailed(this.items, e);
    }

    /**
     * Success only when the body is JSON whose code is 0. A missing body, another code, or any
     * read or parse error reports failure with a generic Exception.
     */
    @Override
    public final void onResponse(HttpResponse response) throws IOException {
        HttpBody body = response.body;
        if (body != null) {
            try {
                String v = body.readString();
                int code = new JSONObject(v).getInt("code");
                if (code == 0) {
                    AdLog.d("report", "上报成功");
                    ((ReportDispatcher) this.callback).onReportSucceeded(this.items);
                    // Returning here keeps a success from also falling through to the failure
                    // report.
                    return;
                }
                AdLog.d("report", "上报失败，code：" + code + "json:" + v);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        AdLog.d("report", "上报失败，异常");
        ((ReportDispatcher) this.callback).onReportFailed(this.items, new Exception());
    }
}
