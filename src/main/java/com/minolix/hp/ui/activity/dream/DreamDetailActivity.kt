/*
 * Shows one dream's details, chosen by a Long id passed in the intent extras. initView reads the
 * id, finishes when it is missing or not positive, and otherwise asks DreamModel for the detail
 * items, passing the title view along. observeData hands each item list to a multi-type adapter
 * and switches between the empty page and the list. The adapter is created lazily on first use,
 * and at that moment it attaches itself to the RecyclerView and adds a spacer header.
 */
package com.minolix.hp.ui.activity.dream

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.DreamRepository
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.databinding.ActivityDreamDetailBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.DreamModel
import app.ui.binding.dpToPx
import statusbar.TopViewHelper
import jp.wasabeef.glide.transformations.BlurTransformation
import messages.StringDecoder
import indicator.ProgressIndicator

class DreamDetailActivity : BaseActivity<DreamModel, ActivityDreamDetailBinding>() {
    companion object {
        val EXTRA_DREAM_ID = StringDecoder.decode("", "")
    }

    /**
     * Wiring happens inside the lazy initializer, so the layout manager, adapter and header are
     * set up exactly once, on the first list delivered by observeData.
     */
    private val detailAdapter by lazy {
        DetailAdapter().apply {
            binding.recyclerView.layoutManager = LinearLayoutManager(this@DreamDetailActivity)
            binding.recyclerView.adapter = this
            addHeaderView(View(this@DreamDetailActivity).apply {
                // The blank header is 130dp tall and sits above the first item.
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, this@DreamDetailActivity.dpToPx(130))
            })
        }
    }

    inner class DetailAdapter : BaseMultiItemQuickAdapter<DreamRepository.TypedItem, BaseViewHolder>() {
        init {
            // Each layout is registered under a DataType ordinal, and convert compares
            // itemViewType against those same ordinals.
            addItemType(DataType.Head.ordinal, R.layout.item_dream_detail_head)
            addItemType(DataType.Data.ordinal, R.layout.item_dream_detail_content)
        }

        override fun convert(holder: BaseViewHolder, item: DreamRepository.TypedItem) {
            if (holder.itemViewType == DataType.Head.ordinal) {
                holder.setText(R.id.tv_title, item.label)
                // Subtitle is used as the image source, here for the sharp cover.
                Glide.with(context).load(item.subtitle).into(holder.getView<ImageView>(R.id.iv_cover))
                // The same image is loaded again with blur radius 25 and sampling 2 to fill the
                // placeholder background.
                Glide.with(context).load(item.subtitle).transform(BlurTransformation(25, 2)).listener(DreamImageLoadListener()).into(holder.getView<ImageView>(R.id.iv_placeholder_bg))
            } else if (holder.itemViewType == DataType.Data.ordinal) {
                holder.setText(R.id.tv_content, item.note)
            }
        }
    }

    override fun observeData() {
        viewModel.itemsLiveData.observe(this) { list ->
            if (list.isEmpty()) {
                binding.emptyPage.root.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyPage.root.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            detailAdapter.setList(list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, false)
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.closeButton, 0)
        // A missing extra reads as 0, which the check below treats the same as any non-positive
        // id.
        val dreamId = intent.getLongExtra(EXTRA_DREAM_ID, 0)
        if (dreamId <= 0) {
            finish()
            return
        }

        binding.closeButton.setThrottledClickListener {
            finish()
        }
        viewModel.getDreamDetailItems(dreamId,  binding.titleView)
    }
}
