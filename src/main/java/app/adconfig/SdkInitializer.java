/*
 * Sends an SDK-init report and a register report, then schedules one repeat of that work. The
 * first call to init sets initialized and schedules a second init with checkRegister true, after
 * 60 to 119 minutes, or 1 minute with debug. That scheduled run finds initialized already set, so
 * unless something resets it no further run is scheduled. configureSdk separately sets the
 * ReportDispatcher listener and starts InitHelper on the SDK executor.
 */
package app.adconfig;

import android.content.Context;

import com.jalvator.ads.ad.statistics.model.report.AdReportSdkInit;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import common.AdConfigUtil;

import executor.BackgroundExecutor;

import report.AdShowReporter;
import report.ReportManager;

import sdk.ReportDispatcher;
import sdk.SdkExecutor;

import sdkinit.InitHelper;

import utils.SpUtil;

public final class SdkInitializer {

    public volatile static SdkInitializer instance;

    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public boolean trackInit = false;

    public static void init(SdkInitializer sdkInitializer, Context context, boolean debug, boolean checkRegister) {
        AdReportSdkInit evt = new AdReportSdkInit();
        evt.setInitializeStatus(1);
        ReportManager.report(evt);
        AdSdkInitializer.getInstance().reportCustomerChannel();

        // With checkRegister the register report is sent only if the key_need_report_register flag
        // is true; without it the report is always sent.
        if (checkRegister) {
            boolean needReport = SpUtil.getBoolean(context, "key_need_report_register");
            if (needReport) {
                AdShowReporter.reportRegister(context);
            }
        } else {
            AdShowReporter.reportRegister(context);
        }

        // compareAndSet lets only the first call schedule, even if several threads call init at
        // once.
        if (sdkInitializer.initialized.compareAndSet(false, true)) {
            sdkInitializer.scheduleInit(context, debug);
        }
    }

    /**
     * Delay in minutes: 1 with debug, otherwise 60 to 119, since nextInt(60) gives 0–59.
     */
    public final void scheduleInit(Context context, boolean debug) {
        long time;
        if (!debug) {
            time = 60 + new Random().nextInt(60);
        } else {
            time = 1;
        }
        BackgroundExecutor.schedule(
                () -> init(this, context, debug, true), time, TimeUnit.MINUTES);
    }

    public final void configureSdk(final Context context, boolean debug, boolean checkRegister) {
        // The application context is passed on, so the background start does not keep a caller's
        // Activity context.
        Context appContext = context.getApplicationContext();
        InitHelper.Listener listener = new InitHelper.Listener() {
        };
        SdkCallback sdkCallback = new SdkCallback();
        AtomicBoolean started = InitHelper.started;
        if (debug) {
            // Only a true value is written, so calling with debug false leaves an earlier setting
            // unchanged.
            AdConfigUtil.debugEnabled = debug;
        }
        ReportDispatcher.Holder.INSTANCE.listener = sdkCallback;
        SdkExecutor.execute(() -> InitHelper.start(appContext, 5, listener));
    }
}
