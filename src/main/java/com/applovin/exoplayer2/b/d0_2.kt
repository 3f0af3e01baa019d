/*
 * Runs one of several deferred actions picked by kind, casting three untyped values per branch, so
 * the kind must match the values' real types. Kinds 0, 1 and 3 forward to static helpers. Kind 2
 * runs a two-step handler with an error path, kind 4 fires a one-shot callback, and every other
 * kind passes an error to a handler.
 */
package com.applovin.exoplayer2.b

import android.os.Bundle
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import events.ErrorHandler
import events.EventSource
import media.TrackFormat
import refs.CallbackRef
import refs.ValueRef
import sdk.SdkException

class d0_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> g_2.a_2.f(first as g_2.a_2, second as com.applovin.exoplayer2.v, third as com.applovin.exoplayer2.c.h_2)
            1 -> com.applovin.exoplayer2.m.n_2.a_2.c(
                first as com.applovin.exoplayer2.m.n_2.a_2,
                second as com.applovin.exoplayer2.v,
                third as com.applovin.exoplayer2.c.h_2
            )
            2 -> {
                var handler = first as com.facebook.login.b_2
                var request = second as com.facebook.login.p_2.d_2
                var values = third as Bundle
                try {
                    // If either j or o throws SdkException, o runs again with null values and the
                    // exception, so the failure reaches o instead of escaping run.
                    handler.j(request, values)
                    handler.o(request, values, null)
                } catch (e: SdkException) {
                    handler.o(request, null, e)
                }
            }
            3 -> OfflineLicenseHelper.e(first as OfflineLicenseHelper, second as TrackFormat, third as DrmSession)
            4 -> {
                var activity = first as SplashSecondBaseActivity
                var callbackRef = second as CallbackRef
                var valueRef = third as ValueRef
                // Animators are cancelled before the callback runs. The callback is then cleared
                // so it cannot fire again through this reference, and a null callback is skipped.
                activity.cancelAnimators()
                @Suppress("UNCHECKED_CAST")
                var callback = callbackRef.callback as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(valueRef.value)
                }
                callbackRef.callback = null
            }
            else -> {
                var source = first as EventSource.Subscription.Callback
                var errorHandler = second as ErrorHandler
                var error = third as Throwable
                errorHandler.onError(source.outer, error)
            }
        }
    }
}
