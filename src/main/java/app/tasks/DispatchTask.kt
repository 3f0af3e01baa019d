/*
 * Runs one of three jobs picked by `type`, casting the four untyped constructor arguments to
 * whatever that job needs. For type 0, it looks up a backend by the request's key and has that
 * backend turn the event into a persisted form. It then hands a `b_2` built from scheduler,
 * request and result to `scheduler.e` and reports the outcome through the callback. Type 1
 * forwards all four arguments to `EventDispatcher.e`. Any other type registers the caller's
 * `AdListener`, makes sure an interstitial exists and shows it.
 */
package app.tasks

import androidx.appcompat.app.AppCompatActivity
import ads.core.InterstitialCache
import ads.core.InterstitialShowListener
import ads.listener.AdListener
import com.ads.base.model.ShowType
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import d6.j_2
import g6.m_2
import g6.q_2
import java.util.Objects
import kotlin.jvm.internal.Ref
import app.tasks.b_2
import app.tasks.c_2

public class DispatchTask public constructor(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val fourth: Any?,
    public val `type`: Int
) : Runnable {
  override public fun run(): Unit {
    // The meaning of the four arguments depends on which task [type] selects.
    when (`type`) {
      0 -> {
        val scheduler = first as c_2
        val request = second as q_2
        val callback = third as j_2
        val eventInternal = fourth as m_2
        // This check sits outside the try, so a null scheduler throws out of `run` and the
        // callback is never called.
        Objects.requireNonNull<Any>(scheduler)
        try {
          val backend = scheduler.c.get(request.b())
          // An unknown backend key schedules nothing and reaches the callback as an
          // `IllegalArgumentException`.
          if (backend == null) {
            val globalMessage = String.format("Transport backend '%s' is not registered",
                request.b())
            c_2.f.warning(globalMessage)
            callback.a(IllegalArgumentException(globalMessage))
          } else {
            val persistedEvent = backend.b(eventInternal)
            scheduler.e.d(b_2(scheduler, request, persistedEvent))
            // A null argument tells the callback that scheduling succeeded.
            callback.a(null)
          }
        } catch (ex: Exception) {
          c_2.f.warning("Error scheduling event " + ex.message)
          callback.a(ex)
        }
      }
      1 -> MediaSourceEventListener.EventDispatcher.e(first as MediaSourceEventListener.EventDispatcher,
          second as MediaSourceEventListener, third as LoadEventInfo, fourth as MediaLoadData)
      else -> {
        val str = first as String?
        val destStr = second as String
        val activity = third as AppCompatActivity
        val ref = fourth as Ref.ObjectRef<*>
        InterstitialCache.show(str, destStr)
        // The listener is registered under `destStr` before showing, so the lookup in the ready
        // check below can find it.
        val callback = ref.element as AdListener?
        InterstitialCache.showCallbacks.put(destStr, callback)
        var validStr = InterstitialCache.resolvePlacementId(str)
        var loaded = InterstitialCache.findBestInterstitial()
        // If no cached interstitial is found, a new one is created for the resolved placement id,
        // cached, and read back.
        if (loaded == null) {
          InterstitialCache.interstitials.put(validStr, OptInterstitial(validStr))
          loaded = InterstitialCache.interstitials.get(validStr)
        }
        // `onShow` fires before `show` is called, and only when the cache reports ready.
        if (InterstitialCache.isReady()) {
          val listener = InterstitialCache.showCallbacks.get(destStr)
          listener?.onShow(ShowType.Inter)
        }
        val flag = Ref.BooleanRef()
        loaded?.show(activity, destStr, InterstitialShowListener(flag))
      }
    }
  }
}
