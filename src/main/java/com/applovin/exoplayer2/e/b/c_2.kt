/*
 * Adapts one owner object to several single-method callback interfaces, and each method casts
 * owner to the type its callback needs. An instance therefore serves one role, because calling a
 * method whose cast does not fit the owner's real type throws ClassCastException. Several methods
 * only forward to a static helper, while the slot, billing, permission and task methods add their
 * own steps, described below.
 */
package com.applovin.exoplayer2.e.b

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import billing.PurchaseManager
import com.android.billingclient.api.k_2
import com.applovin.exoplayer2.e.p_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.weather.ui.WeatherDetailActivity
import inject.LazyValue
import inject.ValueSource
import java.util.Objects
import location.LocationTracker
import logging.Logger
import reporting.Component
import reporting.ComponentSlot
import tasks.TaskUtils

class c_2(@JvmField val owner: Any?) : Any(), com.applovin.exoplayer2.e.a_2.d_2, ListenerSet.Event<Any?>,
    RequirementsWatcher.Listener, LazyValue.Handler, Continuation<Any?, Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, ActivityResultCallback<Any?> {

    override fun applyResult(source: ValueSource) {
        var slot = owner as ComponentSlot
        Objects.requireNonNull(slot)
        Log.isLoggable("FirebaseCrashlytics", 3)
        // The result of Log.isLoggable above is discarded; the step with an effect stores the
        // component taken from source into the slot's reference.
        slot.ref.set(source.get() as Component)
    }

    fun onBillingResult(billingResult: k_2?) {
        var connection = owner as PurchaseManager.Connection
        Objects.requireNonNull(connection)
        Objects.toString(billingResult)
        // A null result is ignored and leaves pending unchanged. Otherwise pending is delivered
        // with the result and then cleared, so the next result is delivered with null pending
        // rather than the same value again.
        if (billingResult != null) {
            PurchaseManager.deliver(connection.outer, connection.pending, billingResult)
            connection.pending = null
        }
    }

    public override fun onActivityResult(result: Any?) {
        var activity = owner as WeatherDetailActivity
        var tracker = LocationTracker.Companion
        // checkSelfPermission returns 0 for a granted permission, so denied holds only when coarse
        // location is not granted and no rationale should be shown. A permission that is not
        // granted but still has a rationale reaches the debug log, and only a granted one starts
        // position updates.
        var denied = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0 &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")
        if (denied) {
            // Denied without a rationale to show: nothing to do.
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            Logger.logDebugWithTag("LocationPermissionDialog 权限未开启", "PressureLog")
        } else {
            LocationTracker.Companion.startPositionUpdates(activity, true)
        }
    }

    public override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        var completionSource = owner as TaskCompletionSource<Any?>
        var executor = TaskUtils.executor
        // The trySet calls leave an already completed source unchanged instead of throwing. A
        // failed task with no exception, such as a cancelled one, completes nothing here, and the
        // null return is only this continuation's own result.
        if (task.isSuccessful) {
            completionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            completionSource.trySetException(task.exception!!)
        }
        return null
    }

    public override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(owner as RandomTrackSelection.Factory, definition)
    }

    public override fun invoke(listener: Any?) {
        DefaultAnalyticsCollector.p0(owner as AnalyticsListener.EventTime, listener as AnalyticsListener)
    }

    public override fun onRequirementsStateChanged(watcher: RequirementsWatcher, state: Int) {
        DownloadManager.a(owner as DownloadManager, watcher, state)
    }

    public override fun timeUsToTargetTime(timeUs: Long): Long {
        return (owner as p_2).a(timeUs)
    }
}
