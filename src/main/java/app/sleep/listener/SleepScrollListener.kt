/*
 * Watches scrolling on the sleep home layout and calls showNativeAd when the native ad container
 * becomes visible. The rlAd tag works as a shown flag for each visibility period. It is set to
 * true when the ad is shown and reset to false when the container leaves the view, so scrolling
 * back shows the ad again.
 */
package app.sleep.listener

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import app.ads.AdManager
import com.minolix.hp.databinding.ActivitySleepHomeBinding
import com.minolix.hp.databinding.LayoutSleepHomeBinding
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity

class SleepScrollListener(

    val activity: SleepHomeActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(

        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        val sleepHomeActivity = this.activity
        val activityBinding: ActivitySleepHomeBinding = sleepHomeActivity.binding
        val binding: LayoutSleepHomeBinding = activityBinding.layoutHome
        val rect = Rect()
        binding.scrollView.getHitRect(rect)

        // Show the native ad once its container scrolls into view
        if (binding.layoutNative.root.getLocalVisibleRect(rect)) {

            // A null tag on the first pass counts as not shown, since only the value true skips
            // this block.
            if (binding.layoutNative.rlAd.tag != true) {

                val isReady = AdManager.isReady()

                // If no ad is ready and the placeholder is not visible, the method returns before
                // setting the tag, so the next scroll event checks again.
                if (!isReady) {

                    val placeholder = binding.layoutNative.placeholderAd
                    if (placeholder.visibility != View.VISIBLE) {
                        return
                    }
                }

                binding.layoutNative.rlAd.tag = true
                sleepHomeActivity.showNativeAd()
            }

        } else {

            binding.layoutNative.rlAd.tag = false
        }
    }
}
