/*
 * Runs one of several deferred actions picked by kind, casting target and arg to whatever types
 * that branch needs, so the kind must match the real types of both values or the cast in run
 * fails. Most branches forward both values to a static helper. Kind 2 refreshes a KeySync from a
 * stored value, kind 5 completes a ResultFuture from a Callable, kind 6 attaches views, and any
 * other kind saves entities through the DAO.
 */
package com.applovin.exoplayer2.b

import android.view.ViewGroup
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.minolix.hp.db.entity.NewsPushStatusDao
import com.minolix.hp.db.entity.NewsPushStatusEntity
import com.minolix.hp.db.entity.saveInTransaction
import app.crash2.CrashReporter
import sdk.SdkCore
import sdk.Token
import sync.KeySync
import work.ResultFuture
import java.util.concurrent.Callable

class c0_2(@JvmField val target: Any?, @JvmField val arg: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Puts the KeySync into target and the key into arg, the order branch 2 reads them in, and
     * fixes kind at 2.
     */
    constructor(key: String, sync: KeySync) : this(sync, key, 2)

    override fun run() {
        when (kind) {
            0 -> g_2.a_2.g(target as g_2.a_2, arg as String)
            1 -> com.applovin.exoplayer2.d.g_2.a_2.c(
                target as com.applovin.exoplayer2.d.g_2.a_2,
                arg as com.applovin.exoplayer2.d.g_2
            )
            2 -> {
                val key = arg as String
                val sync = target as KeySync
                val companion = KeySync.Companion
                // When CrashReporter marks KeySync as disabled, the branch returns before any
                // lookup; any Throwable after that is reported rather than thrown.
                if (CrashReporter.isDisabled(KeySync::class.java)) return
                try {
                    val storedValue = com.facebook.internal.d0_2.y("", key)
                    val token = Token.Companion.current()
                    // Rebuild only when the stored value is missing or has changed.
                    if (storedValue == null || storedValue != sync.lastValue) {
                        val builder = KeySync.Companion
                        val core = SdkCore
                        // The stored value is passed in beside the rebuilt object, and it is null
                        // when nothing was stored.
                        sync.update(builder.build(key, token, SdkCore.settings()), storedValue)
                    }
                } catch (e: Throwable) {
                    CrashReporter.report(e, KeySync::class.java)
                }
            }
            3 -> DrmSessionEventListener.EventDispatcher.a(
                target as DrmSessionEventListener.EventDispatcher,
                arg as DrmSessionEventListener
            )
            4 -> VideoRendererEventListener.EventDispatcher.a(target as VideoRendererEventListener.EventDispatcher, arg as DecoderCounters)
            5 -> {
                val callable = target as Callable<*>
                val completion = arg as ResultFuture.Completion
                try {
                    // The result is set on the completer's future, and an Exception from call goes
                    // to fail instead; an Error is not caught here and propagates out of run.
                    val result = callable.call()
                    (completion as ResultFuture.Completer).future.set(result)
                } catch (e: Exception) {
                    (completion as ResultFuture.Completer).fail(e)
                }
            }
            6 -> {
                val state = target as com.ironsource.mediationsdk.testSuite.a_2
                val activity = arg as TestSuiteActivity
                val parent: ViewGroup? = state.c
                // The child d is added to c before c is added to the activity container, so c is
                // attached with its content already in place.
                if (parent != null) {
                    parent.addView(state.d)
                }
                activity.container.addView(state.c)
            }
            else -> (target as NewsPushStatusDao).saveInTransaction(arg as Array<NewsPushStatusEntity>)
        }
    }
}
