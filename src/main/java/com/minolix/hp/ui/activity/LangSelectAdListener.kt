/*
 * Ties an ad slot in the language list to its row. The ad counts as ready only while the activity
 * is neither finishing nor destroyed. A load refreshes the row found by looking up the callback's
 * position in the adapter, and a revenue event hides the holder's placeholder view.
 */
package com.minolix.hp.ui.activity

import ads.listener.AdInteractionAdapter
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 语言列表 ad listener（onLoaded 时 notifyItemChanged，isReady=！finishing && !destroyed）
 */
class LangSelectAdListener(
    private val holder: BaseViewHolder,
    private val activity: LangSelectActivity,
    private val adapter: LangSelectActivity.LanAdapter,
    private val callback: LangSelectActivity.SelectCallback
) : AdInteractionAdapter() {
    override fun isReady(): Boolean = !activity.isFinishing && !activity.isDestroyed

    override fun onLoaded() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            adapter.notifyItemChanged(adapter.getItemPosition(callback))
        }
    }

    override fun onRevenue(platform: Platform, showType: ShowType?, revenue: Double) {
        // Calls super first so the base adapter's revenue handling runs before the placeholder is
        // hidden.
        super.onRevenue(platform, showType, revenue)
        holder.getView<View>(R.id.placeholderAd).visibility = View.INVISIBLE
    }
}
