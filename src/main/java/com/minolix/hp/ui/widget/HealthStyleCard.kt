package com.minolix.hp.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ads.listener.AdInteractionAdapter
import app.ads.AdManager
import com.ads.base.model.NativeViewType
import com.minolix.hp.databinding.LayoutHealthyLifestyleBinding
import common.ViewBindingDelegate
import messages.StringDecoder

/** The healthy lifestyle card: sleep and water cells and a native ad slot. */
class HealthStyleCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: LayoutHealthyLifestyleBinding by ViewBindingDelegate(LayoutHealthyLifestyleBinding::class.java, this)

    /** Shows the card's native ad once [list] scrolls the card into view, as the result screens do with theirs. */
    fun attachTo(list: RecyclerView) {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val ad = binding.viewAd
                val bounds = Rect()
                recyclerView.getHitRect(bounds)
                if (!getLocalVisibleRect(bounds)) {
                    ad.root.tag = false
                } else if (ad.root.tag != true && (AdManager.isReady() || ad.placeholderAd.isVisible)) {
                    ad.root.tag = true
                    AdManager.showMixAd(ad.rlAd, NativeViewType.Native1, StringDecoder.decode("", ""), AdInteractionAdapter())
                }
            }
        })
    }
}
