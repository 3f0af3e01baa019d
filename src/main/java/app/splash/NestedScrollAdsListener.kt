package app.splash

import android.graphics.Rect
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.ads.AdManager
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding
import com.minolix.hp.ui.activity.GenderSelectVerActivity
import messages.StringDecoder

class NestedScrollAdsListener(
    private val binding: ActivityGenderSelectVerBinding,
    private val activity: GenderSelectVerActivity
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
                if (adSection.adView.getLocalVisibleRect(scrollBounds)) {
                    if (adSection.adLayout.tag != true && (AdManager.isReady() || adSection.placeholder.isVisible)) {
                        adSection.adLayout.tag = true
                        AdManager.showNativeAd(
                            layout = adSection.adLayout,
                            type = NativeViewType.Native1,
                            tag = StringDecoder.decode("", ""),
                            showType = ShowType.Mix,
                            callback = GenderSelectVerActivity.GenderSelectBindingCallback(binding, activity)
                        )
                    } else adSection.adLayout.tag = false
                }
            }
        }
    }
}
