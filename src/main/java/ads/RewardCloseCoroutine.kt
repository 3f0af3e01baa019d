/*
 * Ends a reward wait without showing the ad: dismisses the loading dialog, calls shouldShow on any
 * cached reward ad for the placement, then runs onDone.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.LoadingDialogManager
import ads.core.RewardCache
import kotlin.jvm.internal.Ref

suspend fun rewardCloseCoroutine(
    activity: AppCompatActivity,
    placement: String,
    onDone: Ref.ObjectRef<Runnable>
) {
    with(LoadingDialogManager) { activity.dismissLoading() }
    RewardCache.reward?.shouldShow(placement)
    // The Runnable is read from the ref when this line runs, so one stored there after launch is
    // the one that runs.
    onDone.element.run()
}
