/*
 * Sells the backend's goods through `PayHelper`. `loadGoods` fills `goodsList`; its observer shows
 * the list and picks the first item when nothing is selected. `selectedGoods` drives the highlight
 * and the view state. Buying launches the pay SDK for the selected goods with a
 * `SubscribePayCallback`. Restore queries past purchases with a `SubscribeRepairCallback` while a
 * loading dialog shows. Both callbacks get this activity.
 */
package com.minolix.hp.ui.activity.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LoadingDialogManager
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.databinding.ActivitySubscribeBinding
import com.minolix.hp.network.entity.resp.ProductGoods
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.SubscribeViewModel
import pay.PayHelper

/** The subscription screen: the goods the backend sells, one chosen, bought through the pay SDK, or restored. */
class SubscribeActivity : BaseActivity<SubscribeViewModel, ActivitySubscribeBinding>() {

    companion object Launcher {
        private const val EXTRA_ENTRY = "entry"

        /** Where the screen was opened from. */
        enum class Entry { GUIDE }

        fun start(context: Context, entry: Entry) {
            val intent = Intent(context, SubscribeActivity::class.java).putExtra(EXTRA_ENTRY, entry.name)
            // Android requires `FLAG_ACTIVITY_NEW_TASK` when starting an activity from a context
            // that is not an Activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val adapter = GoodsAdapter()

    /**
     * Matches the extra to an `Entry` name; a missing or unknown value falls back to `GUIDE`.
     */
    fun pageType(): Entry = Entry.values().firstOrNull { it.name == intent.getStringExtra(EXTRA_ENTRY) } ?: Entry.GUIDE

    fun showLoading(text: String) = LoadingDialogManager.run { showLoading(text, 0L) }

    fun buildPriceText(goods: ProductGoods): String = goods.getPrice()

    override fun onInitData(savedInstanceState: Bundle?) {
        binding.productList.layoutManager = LinearLayoutManager(this)
        binding.productList.adapter = adapter
        // A tap only sets `selectedGoods`; its observer then redraws the rows and the view state.
        adapter.setOnItemClickListener { _, _, position -> viewModel.selectedGoods.value = adapter.getItem(position) }
        binding.closeIcon.setThrottledClickListener { finish() }
        binding.subscribeText.setThrottledClickListener { buy() }
        binding.restoreText.setThrottledClickListener {
            // The dialog shows before the query; dismissing it is left to the callback.
            showLoading("")
            PayHelper.queryPurchases(SubscribeRepairCallback(this, getString(R.string.pay_power_ready)), true)
        }
        viewModel.goodsList.observe(this) { list ->
            adapter.setList(list)
            // The first item is chosen only when nothing is selected yet, so reloads keep the
            // user's pick. An empty or null list leaves the selection null.
            if (viewModel.selectedGoods.value == null) viewModel.selectedGoods.value = list?.firstOrNull()
        }
        viewModel.selectedGoods.observe(this) { goods ->
            adapter.selected = goods
            // Every row is redrawn, because both the old and the new selection change their
            // highlight.
            adapter.notifyDataSetChanged()
            if (goods != null) refreshViewState(binding, goods)
        }
        viewModel.loadGoods()
    }

    private fun buy() {
        // Without a selection, the subscribe button does nothing.
        val goods = viewModel.selectedGoods.value ?: return
        // The entry name tags the purchase for the callback.
        val tag = pageType().name
        val callback = SubscribePayCallback(this, goods, getString(R.string.pay_power_ready), getString(R.string.blood_pressure_Pro_25), buildPriceText(goods), tag, goods.productId, "")
        // The pay SDK refuses a payment it can't attribute (an unknown user, an account id it can't read).
        runCatching { PayHelper.launchPay(this, goods, "", callback) }.onFailure { callback.onError(-100, -100) }
    }

    /** The goods, the chosen one selected (highlighted). */
    class GoodsAdapter : BaseQuickAdapter<ProductGoods, BaseViewHolder>(R.layout.item_subscribe) {
        /**
         * Rows compare against this with `==`, so the selected row is the one equal to it by
         * `equals`.
         */
        var selected: ProductGoods? = null

        override fun convert(holder: BaseViewHolder, item: ProductGoods) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_price, item.getPrice())
            holder.itemView.isSelected = item == selected
        }
    }
}
