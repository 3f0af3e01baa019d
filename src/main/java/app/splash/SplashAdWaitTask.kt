/*
 * Checks, while a launch action is held, whether the splash should end or show a full-screen ad.
 * All state lives in shared Ref holders, so flags set on one run carry into the next and are seen
 * by whoever created them. The four readiness flags only ever go from false to true. A shown ad
 * runs onTimeout; the first-show paths then return at once.
 */
package app.splash

import android.text.TextUtils
import ads.core.AppOpenCache
import app.ads.AdManager
import app.settings.SettingsStore
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import remote.AnalyticsState
import messages.StringDecoder
import app.text.StringUtils
import app.ui.logDebugWithTag

class SplashAdWaitTask(
    val appOpenHolder: ObjectRef<ConsentLaunchAction?>,
    val startTime: Long,
    val progressState: IntRef,
    val minDurationState: IntRef,
    val activity: SplashSecondBaseActivity,
    val appOpenReadyFlag: BooleanRef,
    val interstitialReadyFlag: BooleanRef,
    val interstitialLoadFlag: BooleanRef,
    val interstitialPreloadFlag: BooleanRef,
    val firstShownFlag: ObjectRef<Boolean?>,
    val onTimeout: Runnable,
    val secondShownFlag: ObjectRef<Boolean?>
) : Runnable {

    override fun run() {
        if (this.appOpenHolder.element != null) {
            val elapsed = System.currentTimeMillis() - this.startTime
            // Ends the splash once progress hits 100 or the minimum duration plus one second has
            // passed, e.g. minimum 3000 ms and elapsed 4001 ms. The work is posted to the view, so
            // the rest of this run still executes first.
            if (progressState.element >= 100 || elapsed > this.minDurationState.element + 1000) {
                activity.binding.splashContent.post(
                    Runnable {
                        activity.cancelAnimators()
                        appOpenHolder.element?.invoke(interstitialReadyFlag.element)
                        // Clearing the holder makes the launch action fire only once, and the null
                        // check above skips all later runs.
                        appOpenHolder.element = null
                    }
                )
            }
            // Each readiness flag is polled only while false, so once seen ready it stays ready
            // even if the cache changes.
            if (!appOpenReadyFlag.element) {
                val appOpenAds = AppOpenCache.openAds[AdManager.splashId]
                appOpenReadyFlag.element = appOpenAds?.isLoadComplete() == true
            }
            if (!interstitialReadyFlag.element) {
                interstitialReadyFlag.element = AppOpenCache.isReady(AdManager.splashId)
            }
            if (!interstitialLoadFlag.element) {
                // When the decoded value is empty, the placement comes from the remote ad config's
                // inters entry; otherwise the decoded value is used as the placement.
                if (TextUtils.isEmpty(StringDecoder.decode("", ""))) {
                    interstitialLoadFlag.element =
                        AdManager.isInterstitialLoaded(StringUtils.toPlacementId(AnalyticsState.getAdConfig().inters))
                } else {
                    interstitialLoadFlag.element = AdManager.isInterstitialLoaded(StringDecoder.decode("", ""))
                }
            }
            if (!interstitialPreloadFlag.element) {
                if (TextUtils.isEmpty(StringDecoder.decode("", ""))) {
                    interstitialPreloadFlag.element =
                        AdManager.isAdReady(StringUtils.toPlacementId(AnalyticsState.getAdConfig().inters))
                } else {
                    interstitialPreloadFlag.element = AdManager.isAdReady(StringDecoder.decode("", ""))
                }
            }
            // Without the setting, app-open readiness is enough; with it, all flags must be set.
            val ready = appOpenReadyFlag.element && interstitialReadyFlag.element
            if (!ready || SettingsStore.pushEnabled) {
                if (SettingsStore.pushEnabled && ready) {
                    if (interstitialLoadFlag.element && interstitialReadyFlag.element) {
                        if (interstitialPreloadFlag.element) {
                            // firstShownFlag has three states: null means not yet logged, false
                            // means logged, and true means shown. The null case logs elapsed time
                            // once before the show.
                            if (firstShownFlag.element != true) {
                                if (firstShownFlag.element == null) {
                                    (StringDecoder.decode("", "") + elapsed).logDebugWithTag(activity.logTag)
                                    firstShownFlag.element = false
                                }
                                activity.cancelAnimators()
                                firstShownFlag.element = true
                                AdManager.showFullAd(activity, null)
                                // onTimeout runs right after the show request, and the return
                                // skips the second-show check below.
                                onTimeout.run()
                                return
                            }
                        }
                    }
                }
            } else if (firstShownFlag.element != true) {
                // This branch is reached when both ready flags are set and the setting is off, so
                // the load and preload flags are not needed.
                if (firstShownFlag.element == null) {
                    (StringDecoder.decode("", "") + elapsed).logDebugWithTag(activity.logTag)
                    firstShownFlag.element = false
                }
                activity.cancelAnimators()
                firstShownFlag.element = true
                AdManager.showFullAd(activity, null)
                onTimeout.run()
                return
            }
            // A later show fires after elapsed passes initialDelay, e.g. a 5000 ms delay and 5200
            // ms elapsed. It needs only the interstitial ready flag and ignores firstShownFlag.
            // secondShownFlag limits it to once, and this path does not return early.
            if (interstitialReadyFlag.element && secondShownFlag.element != true && elapsed > activity.initialDelay) {
                (StringDecoder.decode("", "") + activity.initialDelay + StringDecoder.decode("", "") + elapsed).logDebugWithTag(activity.logTag)
                AdManager.showFullAd(activity, null)
                activity.cancelAnimators()
                secondShownFlag.element = true
                onTimeout.run()
            }
        }
    }
}
