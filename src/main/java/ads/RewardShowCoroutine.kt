/*
 * Finishes the wait once the reward ad is ready: dismisses the loading dialog, posts onDone to the
 * controller's main handler after waitTime ms, calls shouldShow for the placement and runs
 * onFinish at once. As a result, onFinish always runs before onDone.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.LoadingDialogManager
import ads.core.RewardCache
import kotlin.jvm.internal.Ref

suspend fun rewardShowCoroutine(
    activity: AppCompatActivity,
    controller: AdController,
    onDone: Ref.ObjectRef<Runnable>,
    waitTime: Ref.LongRef,
    placement: String,
    onFinish: Ref.ObjectRef<Runnable>
) {
    with(LoadingDialogManager) { activity.dismissLoading() }
    controller.mainHandler.postDelayed(onDone.element, waitTime.element)
    RewardCache.reward?.shouldShow(placement)
    onFinish.element.run()
}
