/*
 * Lists sleep articles with ad rows through `FaqAdapter`. Each `FaqItem` carries either an article
 * or an ad number, and its `DataType` ordinal selects the row layout. The adapter is built lazily
 * by `FaqAdapterFactory` from this fragment. The list is filled by `refresh` when the view is set
 * up.
 */
package com.minolix.hp.ui.activity.sleep

import android.os.Bundle
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.minolix.hp.databinding.FragmentSleepFaqBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.ui.adapter.BaseDataAdapter
import com.minolix.hp.ui.base.BaseFragment
import messages.StringDecoder

/** The sleep articles (FAQ), with an ad row after every [adInterval]; a tapped one opens its detail. */
class SleepFaqFragment : BaseFragment<BaseViewModel, FragmentSleepFaqBinding>() {
    val isSecondary = false
    val maxCount = -1
    val adInterval = 3
    val useExternalList = false

    /**
     * The factory receives the fragment and builds the adapter on first access.
     */
    val faqAdapter by lazy(FaqAdapterFactory(this))

    override fun initView(savedInstanceState: Bundle?) {
        refresh()
    }

    class FaqItem(
        val dataType: DataType,
        val article: SleepArticles? = null,
        val adPlayNumber: Int = -1
    ) : MultiItemEntity {
        /**
         * The item type is the `DataType` ordinal, and `addItemType` registers layouts by the same
         * ordinal, so both sides stay in step if `DataType` is reordered.
         */
        override val itemType: Int
            get() = dataType.ordinal
    }

    class FaqAdapter : BaseDataAdapter<FaqItem>() {
        /**
         * Returning false tells the base adapter to leave ad rows at their own size.
         */
        override val resizesAdRows: Boolean get() = false

        init {
            // Only article rows get a layout here; ad rows are left to `BaseDataAdapter`.
            addItemType(DataType.Faq_List.ordinal, R.layout.item_sleep_faq)
        }

        /**
         * The ad key is a decoded prefix with the item's `adPlayNumber` appended: 2 appends "2",
         * and an article item appends "-1".
         */
        override fun getAdKey(bean: FaqItem): String = StringDecoder.decode("", "") + bean.adPlayNumber

        override fun convert(holder: BaseViewHolder, item: FaqItem) {
            // The base class binds first. Items without an article, such as ad rows, stop there.
            super.convert(holder, item)
            val article = item.article ?: return
            holder.setText(R.id.tv_title, article.title)
            holder.setText(R.id.tv_content, article.content)
            val cover = holder.getView<ShapeableImageView>(R.id.iv_cover)
            // `Glide.with(cover)` ties the load to the view's host. Loading into a recycled view
            // replaces that view's earlier request.
            Glide.with(cover).load(article.imgUrl).into(cover)
        }
    }
}
