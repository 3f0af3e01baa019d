/*
 * Puts a Native3_2 ad into the home placeholder's rlAd container when a NativeLoadedEvent arrives,
 * observed on the main thread while the fragment is at least STARTED. initView is empty, so the ad
 * is drawn only from that event.
 */
package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import events.NativeLoadedEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import kotlinx.coroutines.Dispatchers
import com.ads.base.model.NativeViewType
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.FragmentMainNativeBinding
import com.minolix.hp.ui.base.BaseFragment
import messages.StringDecoder

class ItemMainNativeFragment : BaseFragment<BaseViewModel, FragmentMainNativeBinding>() {

    override fun observeEvents() {
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent<NativeLoadedEvent>(
            this, NativeLoadedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main) {
            binding?.placeholder?.let { placeholder ->
                if (placeholder.placeholderAdBinding.root.visibility == View.VISIBLE || AdManager.isReady()) {
                    AdManager.showMixAd(
                        placeholder.rlAd,
                        NativeViewType.Native3_2, StringDecoder.decode("", ""),
                        MainNativeAdCallback(placeholder, this@ItemMainNativeFragment)
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
