/*
 * On every scroll of the nested view, checks whether any part of the ad view is visible and, when
 * it newly becomes visible, asks AdManager to show a native ad in the ad layout. The layout's tag
 * serves as a shown flag: set true when a request is made and reset to false once the ad view
 * leaves view, so scrolling back in triggers another request.
 */
package app.splash

import android.graphics.Rect
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.ads.AdManager
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding
import com.minolix.hp.ui.activity.GenderSelectActivity
import com.minolix.hp.ui.activity.GenderSelectBindingCallback
import messages.StringDecoder

class NestedScrollAdsListener(
    private val binding: ActivityGenderSelectVerBinding,
    private val activity: GenderSelectActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        binding.run {
            with(activity) {
                val scrollBounds = Rect()
                anchor.getHitRect(scrollBounds)
                // getLocalVisibleRect fills scrollBounds with the ad view's own visible part,
                // replacing the anchor rectangle just stored there.
                if (adSection.adView.getLocalVisibleRect(scrollBounds)) {
                    // A null tag counts as not shown, and a request also needs AdManager ready or
                    // the placeholder visible.
                    if (adSection.adLayout.tag != true && (AdManager.isReady() || adSection.placeholder.isVisible)) {
                        // Set before the call so later scroll events while the ad stays visible
                        // don't request again.
                        adSection.adLayout.tag = true
                        AdManager.showNativeAd(
                            parent = adSection.adLayout,
                            layoutType = NativeViewType.Native1,
                            entryType = StringDecoder.decode("", ""),
                            adCacheKey = ShowType.Mix,
                            listener = GenderSelectBindingCallback(binding, activity)
                        )
                    }
                } else adSection.adLayout.tag = false
            }
        }
    }
}
