/*
 * Binds the rows of an article detail screen, each an InfoDetailBean of ArticlesEntity, to layouts
 * registered per DataType in init: body text, header, image, link, separator lines, and
 * recommended articles or news. convert first passes each row to the base adapter, then fills
 * views according to the row's type. Recommended news goes through bindNewsItem, which sets title
 * color, source, date and media icon the same way ScienceAdapter does. Taps on cl_item and tv_link
 * are reported as child clicks. getAdKey returns each row's own placeID, and getUpdateInterval
 * returns the row's news id.
 */
package com.minolix.hp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener


import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean

import messages.StringDecoder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import jp.wasabeef.glide.transformations.BlurTransformation

import com.bumptech.glide.request.RequestOptions

import app.ui.logDebug

class ScienceDetailAdapter :
    BaseDataAdapter<InfoDetailBean<ArticlesEntity>>() {

    /**
     * convert has no branch for the two line types, so those rows show their layout exactly as
     * inflated.
     */
    init {
        // Taps on either view reach the adapter's child click listener rather than its item click
        // listener.
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_link)
        addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
        addItemType(DataType.Head.ordinal, R.layout.item_science_desc_head)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_science_details_image)
        addItemType(DataType.Data_Link.ordinal, R.layout.item_science_detail_link)
        addItemType(
            DataType.Data_Line_14.ordinal,
            R.layout.item_news_details_line
        )
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_articles_result)
        addItemType(
            DataType.Data_Line_0_5.ordinal,
            R.layout.item_news_details_line_0_5
        )
        addItemType(
            DataType.Data_Recommend_1.ordinal,
            R.layout.item_news_details_recommend
        )
        addItemType(
            DataType.Data_Recommend_NoImage.ordinal,
            R.layout.item_news_details_recommend_no_image
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: InfoDetailBean<ArticlesEntity>
    ) {
        holder.apply {
            super.convert(this, item)
            if (this.itemViewType == DataType.Data.ordinal) {
                // Each Data row holds one piece of the split article body.
                setText(R.id.tv_content, item.splitContent)
            } else if (this.itemViewType == DataType.Head.ordinal) {
                // The header shows the article title, the background color and the article image.
                setText(R.id.tv_title, item.info?.title)
                val themeBgColor = ContextCompat.getColor(
                    Ktx.app,
                    R.color.c1
                )
                // The article's own background color is only used when the theme color is unavailable
                if (themeBgColor == null || setBackgroundColor(
                        R.id.iv_bg,
                        themeBgColor
                    ) == null
                ) {
                    // An article color that Color.parseColor rejects is replaced by a decoded
                    // default before painting.
                    item.info?.bgColor?.let {
                        val bgColor = try {
                            Color.parseColor(it)
                        } catch (err: java.lang.Exception) {
                            Color.parseColor(StringDecoder.decode("", ""))
                        }
                        setBackgroundColor(R.id.iv_bg, bgColor)
                    }
                }
                // The header image loads without the cross-fade that recommendation rows use.
                item.info?.imgUrl?.let {
                    Glide.with(context).load(it)
                        .into(getView<ImageView>(R.id.iv_icon))
                }
            } else if (this.itemViewType == DataType.Data_Image.ordinal) {
                (StringDecoder.decode("", "") + item.imageUrl).logDebug()
                // Loads as a bitmap and shows the placeholder until the load finishes.
                Glide.with(context).asBitmap()
                    .load(item.imageUrl)
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                                        .into(getView<ImageView>(R.id.iv_image))
            } else if (this.itemViewType == DataType.Data_Link.ordinal) {
                // The link row's text comes from item.title, and tv_link is also the view that
                // receives the click.
                setText(R.id.tv_link, item.title)
            } else if (this.itemViewType == DataType.Data_Recommend.ordinal) {
                // Uses the same article card layout and binding as ScienceAdapter's result rows,
                // including the theme color c1 painted on iv_bg.
                setText(R.id.tv_title, item.info?.title)
                item.info?.bgColor?.let {
                    val bgColor = try {
                        Color.parseColor(it)
                    } catch (err: java.lang.Exception) {
                        Color.parseColor(StringDecoder.decode("", ""))
                    }
                    val themeBgColor = ContextCompat.getColor(
                        Ktx.app,
                        R.color.c1
                    ) ?: bgColor
                    setBackgroundColor(R.id.iv_bg, themeBgColor)
                }
                item.info?.imgUrl?.let {
                    Glide.with(context).load(it).transition(DrawableTransitionOptions.withCrossFade())
                        .into(getView<ImageView>(R.id.iv_icon))
                }
            } else if (this.itemViewType == DataType.Data_Recommend_1.ordinal) {
                // Rows of this type must carry a newsEntity, or the !! throws.
                item.newsEntity!!.let {
                    bindNewsItem(this, it)
                    // A null ratio or one above 1 shows only iv_image; a smaller ratio also fills
                    // iv_image_wh.
                    if (it.getWHProportion() == null || it.getWHProportion()!! > 1) {
                        setVisible(R.id.iv_image_wh, false)
                        Glide.with(context)
                            .load(it.getListPreImage())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.layer_load_placeholder_trans)
                            .into(getView<ImageView>(R.id.iv_image))
                    } else {
                        // Images with a width/height ratio of at most 1 also get iv_image_wh, sized before drawing
                        setVisible(R.id.iv_image_wh, true)
                        // Cleared so a recycled row does not show an old picture during loading.
                        setImageDrawable(R.id.iv_image_wh, null)
                        // iv_image receives a blurred copy of the same picture (radius 80,
                        // sampling 1).
                        Glide.with(context)
                            .load(it.getListPreImage())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.layer_load_placeholder_trans)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(80, 1)))
                            .into(getView<ImageView>(R.id.iv_image))
                        val imageWh: ImageView = getView(R.id.iv_image_wh)
                        val wh = it.getWHProportion() ?: 1f
                        val url = it.getListPreImage()
                        // Once the view is measured, height = width × ratio; for example, 900 ×
                        // 0.5 = 450 px. The unblurred picture then loads into it.
                        OneShotPreDrawListener.add(imageWh) {
                            imageWh.layoutParams = imageWh.layoutParams.apply { height = (imageWh.width * wh).toInt() }
                            Glide.with(context).load(url).into(imageWh)
                        }
                    }
                    // The play icon's visibility and resource both come from the entity's media
                    // fields.
                    setVisible(R.id.iv_play, it.isHasMedia())
                    setImageResource(R.id.iv_play, it.getMediaIconRes())
                }
            } else if (this.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
                // A null newsEntity leaves the title row unchanged, and tv_content receives null.
                bindNewsItem(this, item.newsEntity)
                setText(R.id.tv_content, item.newsEntity?.content)
            }
        }
    }

    /**
     * Rows whose isRead is 1 get title color t3, and all others get t1. A null entity changes
     * nothing.
     */
    fun bindNewsItem(
        holder: BaseViewHolder,
        newsEntity: NewsEntity?
    ) {
        newsEntity?.let {
            holder.apply {
                val context = this@ScienceDetailAdapter.context
                setTextColor(
                    R.id.tv_title,
                    ContextCompat.getColor(
                        context,
                        if (it.isRead == 1) R.color.t3 else R.color.t1
                    )
                )
                setText(R.id.tv_title, it.title)
                setText(R.id.tv_media_source, it.mediaName)
                setText(
                    R.id.tv_date,
                    formatRelativeTime(
                        context,
                        it.publishTime
                    )
                )
                Glide.with(context).load(it.mediaIcon)
                    .into(getView<ImageView>(R.id.iv_media_source))
            }
        }
    }

    /**
     * Returns the news id for news rows and 0 for any row without a newsEntity.
     */
    override fun getUpdateInterval(position: Int): Long {
        val scienceBean =
            getItem(position) as InfoDetailBean<*>
        return scienceBean.newsEntity?.newsId ?: 0
    }

    /**
     * Each row supplies its own key through placeID, independent of any query.
     */
    override fun getAdKey(item: InfoDetailBean<ArticlesEntity>): String {
        return item.placeID
    }
}
