package app.sleep.listener

import android.graphics.Rect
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
        val activityBinding = sleepHomeActivity.getBinding() as ActivitySleepHomeBinding
        val binding: LayoutSleepHomeBinding = activityBinding.includeSleepHome
        val rect = Rect()
        binding.scrollView.getHitRect(rect)

        // Show the native ad once its container scrolls into view
        if (binding.layoutAd.adContainer.getLocalVisibleRect(rect)) {

            if (binding.layoutAd.adContent.tag != true) {

                val isReady = AdManager.isReady()

                if (!isReady) {

                    val placeholder = binding.layoutAd.adPlaceholder
                    val visibility = placeholder.visibility

                    if (visibility != 0) {
                        return
                    }
                }

                binding.layoutAd.adContent.tag = true
                sleepHomeActivity.showNativeAd()
            }

        } else {

            binding.layoutAd.adContent.tag = false
        }
    }
}
