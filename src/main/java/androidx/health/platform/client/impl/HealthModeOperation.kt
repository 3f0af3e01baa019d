/*
 * Serves eight shared instances, each tied to an integer mode, as a health-service remote call, a
 * form-factor reader, extractor and bundle factories, and a feature callback. The feature callback
 * does the real work. Mode 3 registers an app-events callback, mode 4 hands a task to the
 * executor, and all other modes start the session monitor and its polling once. Each path checks
 * the crash guard first and reports any failure to it, so a failure there does not reach the
 * caller.
 */
package androidx.health.platform.client.impl

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import androidx.health.platform.client.impl.ipc.RemoteOperation
import androidx.health.platform.client.service.IHealthDataService
import com.applovin.exoplayer2.e.b0_2
import com.facebook.appevents.m_2
import com.facebook.appevents.n_2
import com.facebook.internal.d0_2
import com.facebook.internal.o_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.util.concurrent.TimeUnit
import monitor.PollingScheduler
import monitor.SessionMonitor
import safety.CrashGuard
import sdk.AppEventsHelper
import tasks.BackgroundTask
import tasks.TaskRunner
import versioning.VersionComponent

// Each shared instance provides one behaviour, selected by its mode.
class HealthModeOperation(@JvmField val mode: Int) : RemoteOperation<IHealthDataService, Int>,
    com.applovin.exoplayer2.l.h_2<Any?>, com.applovin.exoplayer2.e.l_2, com.facebook.internal.l_2.a_2,
    Bundleable.Creator<Bundleable>, VersionComponent.Extractor<Any?> {

    /**
     * Modes 3 and 4 have their own branches in c; 0 to 2 and 5 to 7 all start the session monitor.
     */
    companion object {
        @JvmField val MODE_0 = HealthModeOperation(0)
        @JvmField val MODE_1 = HealthModeOperation(1)
        @JvmField val MODE_2 = HealthModeOperation(2)
        @JvmField val MODE_3 = HealthModeOperation(3)
        @JvmField val MODE_4 = HealthModeOperation(4)
        @JvmField val MODE_5 = HealthModeOperation(5)
        @JvmField val MODE_6 = HealthModeOperation(6)
        @JvmField val MODE_7 = HealthModeOperation(7)
    }

    /**
     * Order matters: a television reports an empty string even if it also reports another type, a
     * watch gives "watch", and a plain phone falls through to an empty string.
     */
    override fun extract(obj: Any?): String {
        val context = obj as Context
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return ""
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch"
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto"
        }
        // Checking the SDK first skips the embedded feature query below API 26.
        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded"
        }
        return ""
    }

    /**
     * A false argument does nothing in any mode.
     */
    override fun c(enabled: Boolean) {
        when (this.mode) {
            3 -> if (enabled && !CrashGuard.isCrashing(n_2::class.java)) {
                try {
                    val callback = m_2()
                    o_2.e.add(callback)
                    o_2.d()
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, n_2::class.java)
                }
            }
            4 -> if (enabled) {
                if (!CrashGuard.isCrashing(TaskRunner::class.java)) {
                    try {
                        try {
                            AppEventsHelper.getExecutor().execute(BackgroundTask.EXECUTOR_TASK)
                        } catch (e: Exception) {
                            // Exceptions from submitting, such as a rejected execution, are logged
                            // here and skip the crash guard; only other throwables reach the outer
                            // handler.
                            d0_2.J("", e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, TaskRunner::class.java)
                    }
                }
            }
            else -> if (enabled) {
                val monitorClass = SessionMonitor::class.java
                // Locking on the class object makes concurrent enabling calls run one at a time.
                synchronized(monitorClass) {
                    if (!CrashGuard.isCrashing(monitorClass)) {
                        try {
                            // Only the first enabling call starts the monitor.
                            if (!SessionMonitor.started.getAndSet(true)) {
                                // Tracking gates only the monitor; polling is scheduled even when
                                // tracking is off.
                                if (AppEventsHelper.isTrackingEnabled()) {
                                    SessionMonitor.enable()
                                }
                                if (!CrashGuard.isCrashing(PollingScheduler::class.java)) {
                                    try {
                                        // Runs at once, then 500 ms after each run finishes, so a
                                        // slow poll stretches the interval.
                                        PollingScheduler.scheduler.scheduleWithFixedDelay(
                                            PollingScheduler.pollTask, 0L, 500, TimeUnit.MILLISECONDS
                                        )
                                    } catch (error: Throwable) {
                                        // The started flag is already true here, so a scheduling
                                        // failure is not retried by later calls.
                                        CrashGuard.handleThrowable(error, PollingScheduler::class.java)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(e, monitorClass)
                        }
                    }
                }
            }
        }
    }

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return b0_2.a(this, uri, map)
    }

    /**
     * Unlike ModeProvider, which calls a(), this calls c() on the same type.
     */
    override fun accept(obj: Any?) {
        (obj as com.applovin.exoplayer2.d.g_2.a_2).c()
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return b0_2.b()
    }

    /**
     * Reads the API version over IPC; a RemoteException goes to the caller.
     */
    @Throws(RemoteException::class)
    override fun execute(service: IHealthDataService): Int = service.apiVersion

    override fun fromBundle(bundle: Bundle): Bundleable = DefaultTrackSelector.SelectionOverride.a(bundle)
}
