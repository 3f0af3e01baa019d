/*
 * Ties a home native ad's events to its placeholder layout. Each revenue report hides the inner
 * placeholder view, and a count change makes the whole container visible. isReady reports true
 * only while the fragment's host activity is neither finishing nor destroyed.
 */
package com.minolix.hp.ui.fragment.home.item

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.LayoutNative32PlaceholderBinding
import ads.listener.AdInteractionAdapter

/**
 * 首页原生广告容器的回调类
 */
class MainNativeAdCallback(
    val binding: LayoutNative32PlaceholderBinding,
    val fragment: ItemMainNativeFragment
) : AdInteractionAdapter() {

    override fun onRevenue(platform: Platform, type: ShowType?, revenue: Double) {
        super.onRevenue(platform, type, revenue)
        // 隐藏占位View
        binding.placeholderAdBinding.root.visibility = View.GONE
    }

    override fun onCountChanged(count: Int?) {
        // 显示整个广告容器
        binding.root.visibility = View.VISIBLE
    }

    override fun isReady(): Boolean =
        !fragment.hostActivity().isFinishing && !fragment.hostActivity().isDestroyed
}
