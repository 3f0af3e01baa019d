package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import app.event.NativeLoadedEvent
import com.ads.base.model.NativeViewType
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.FragmentMainNativeBinding
import com.minolix.hp.ui.base.BaseFragment
import messages.StringDecoder

class ItemMainNativeFragment : BaseFragment<BaseViewModel, FragmentMainNativeBinding>() {

    override fun observeEvents() {
        observeEvent<NativeLoadedEvent>(Lifecycle.State.STARTED) {
            binding?.placeholder?.let { placeholder ->
                if (placeholder.placeholderAdBinding.placeholderView.visibility == View.VISIBLE || AdManager.isReady()) {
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
