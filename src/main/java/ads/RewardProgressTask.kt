/*
 * Acts as the timer tick for the wait before a rewarded ad. Each run adds 20 ms to elapsed,
 * converts that to a percentage of 6000 ms, logs an analytics event at most every 3 s and checks
 * RewardCache for a ready ad. All state lives in Ref holders shared with the scheduling code. The
 * first ready tick reschedules the controller's executor at a shorter period, and reaching 100%
 * stops the timer and launches rewardShowCoroutine. If the ad is not ready after 6 s, or at once
 * when showProgress is false, the task launches rewardCloseCoroutine instead.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsManager
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag
import app.ui.binding.CoroutineScopes
import ads.core.RewardCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class RewardProgressTask(
    private val finished: Ref.BooleanRef,
    private val timerHolder: AdController,
    private val startTime: Ref.LongRef,
    private val elapsed: Ref.LongRef,
    private val showProgress: Boolean,
    private val lastReport: Ref.LongRef,
    private val shownFlag: Ref.BooleanRef,
    private val delay: Ref.LongRef,
    private val period: Ref.LongRef,
    private val placement: String,
    private val activity: AppCompatActivity,
    private val onDone: Ref.ObjectRef<Runnable>,
    private val waitTime: Ref.LongRef,
    private val onFinish: Ref.ObjectRef<Runnable>
) : Runnable {

    override fun run() {
        // A false finished flag means the wait already ended, so a stray tick only stops the
        // executor and clears pendingTask.
        if (!finished.element) {
            (StringDecoder.decode("", "") + finished.element).logDebugWithTag(timerHolder.logTag)
            timerHolder.restartExecutor()
            timerHolder.pendingTask = null
            return
        }

        val elapsedMs = System.currentTimeMillis() - startTime.element
        // elapsed advances a fixed 20 ms per tick whatever the real period is, so after
        // rescheduling it runs ahead of the wall-clock elapsedMs.
        elapsed.element += 20L
        // For example, elapsed 3000 gives 3000 / 6000 * 100 = 50; without showProgress the value
        // is 100 from the first tick.
        val progress = if (showProgress) ((elapsed.element.toFloat() / 6000L) * 100).toInt() else 100

        if (System.currentTimeMillis() - lastReport.element >= 3000L) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", "") + (elapsedMs / 1000), false)
            lastReport.element = System.currentTimeMillis()
        }

        if (RewardCache.reward?.isReady() != null) {
            // Once the ad is ready, reschedule so the remaining ticks take `delay` ms
            if (!shownFlag.element && showProgress) {
                // Example with elapsedMs 1000: 800 + 1000 < 3000, so delay becomes 2000; the
                // remaining ticks are (6000 - 1000) / 20 = 250, giving a period of 2000 / 250 = 8
                // ms. maxOf keeps the divisor at least 1 once elapsedMs passes 5980.
                delay.element = 800L
                shownFlag.element = true
                if (delay.element + elapsedMs < 3000L) {
                    delay.element = 3000L - elapsedMs
                }
                period.element = delay.element / maxOf(1L, (6000L - elapsedMs) / 20L)
                timerHolder.restartExecutor()
                (StringDecoder.decode("", "")).logDebugWithTag(timerHolder.logTag)
                // Restarting with initial delay 0 makes the next tick run at once at the new
                // period.
                timerHolder.scheduledTask = timerHolder.executor.scheduleAtFixedRate(timerHolder.pendingTask, 0L, period.element, TimeUnit.MILLISECONDS)
            }

            if (progress >= 100) {
                timerHolder.restartExecutor()
                timerHolder.pendingTask = null
                (StringDecoder.decode("", "")).logDebugWithTag(timerHolder.logTag)
                // Resetting finished makes any tick still queued take the early-return branch
                // above.
                finished.element = false
                CoroutineScopes.ioScope.launch(Dispatchers.Main) { rewardShowCoroutine(activity, timerHolder, onDone, waitTime, placement, onFinish) }
            }
        } else if (!shownFlag.element && elapsedMs > 6000L || !showProgress) {
            // Not ready: give up after 6 s, or at once when no progress is shown
            timerHolder.restartExecutor()
            (StringDecoder.decode("", "") + elapsedMs + StringDecoder.decode("", "")).logDebugWithTag(timerHolder.logTag)
            // Once shownFlag is set the ad was seen ready, so a later not-ready tick ends the wait
            // only when showProgress is false.
            timerHolder.logEvent(StringDecoder.decode("", ""), placement)
            CoroutineScopes.ioScope.launch(Dispatchers.Main) { rewardCloseCoroutine(activity, placement, onDone) }
        }
    }
}
