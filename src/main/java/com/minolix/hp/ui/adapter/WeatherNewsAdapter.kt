package com.minolix.hp.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsBean
import items.ItemTypeProvider
import li.b_2
import listeners.ProportionPreDrawListener
import loading.CacheStrategyFactory
import messages.StringDecoder
import requests.TransformationFactory

class WeatherNewsAdapter : BaseDataAdapter<ItemTypeProvider, BaseViewHolder>() {
    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_news_weather)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media_weather)
        addItemType(DataType.Data_NoImage_HasMedia.ordinal, R.layout.item_news_media_no_image_weather)
    }

    override fun getItemKey(item: ItemTypeProvider): String {
        var newsBean = item as NewsBean
        return StringDecoder.decode("", "")+newsBean.adPosition
    }


    override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
        bindNews(holder, item as NewsBean)
    }

    fun bindNews(holder: BaseViewHolder, newsBean: NewsBean) {
        super.convert(holder, newsBean)
        val news: NewsEntity? = newsBean.news
        if (news == null) return
        if (holder.itemViewType == DataType.Data.ordinal) {
            bindNewsInfo(holder, newsBean)
            val WHProportion = news.WHProportion
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            if (WHProportion == null || WHProportion > 1) {
                holder.setVisible(R.id.iv_image_wh, false)
                val listPreImage = news.listPreImage
                Glide.with(context)
                    .load(listPreImage)
                    .I(CacheStrategyFactory.strategy())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .into(imageView)
            } else {
                holder.setVisible(R.id.iv_image_wh, true)
                holder.setImageDrawable(R.id.iv_image_wh, null)
                val listPreImage = news.listPreImage
                Glide.with(context)
                    .load(listPreImage)
                    .I(CacheStrategyFactory.strategy())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .b(
                        TransformationFactory.create(
                            b_2(80, 1)
                        )
                    )
                    .into(imageView)
                val imageViewWh =
                    holder.getView<ImageView>(R.id.iv_image_wh)
                //多宽高比ImageView重新设定宽高
                OneShotPreDrawListener.add(
                    imageViewWh,
                    ProportionPreDrawListener(
                        imageViewWh, imageViewWh, WHProportion, this,
                        news
                    )
                )
            }
            holder.setImageResource(R.id.iv_play, news.mediaIconRes)
            holder.setVisible(R.id.iv_play, news.isHasMedia)
        } else if (holder.itemViewType == DataType.Data_NoImage.ordinal) {
            bindNewsInfo(holder, newsBean)
            holder.setText(R.id.tv_content, newsBean.news?.content)
        } else if (holder.itemViewType == DataType.Data_NoImage_HasMedia.ordinal) {
            bindNewsInfo(holder, newsBean)
            holder.setText(R.id.tv_media_n, news.mediaTypeName)
        } else if (holder.itemViewType == DataType.More_RADIUS0.ordinal) {
            holder.setText(R.id.tv_more, R.string.blood_pressure_News_View)
        }
    }

    fun bindNewsInfo(holder: BaseViewHolder, newsBean: NewsBean?) {
        val read = newsBean?.news?.isRead
        val isRead = newsBean != null && read != null && read == 1
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (isRead) R.color.t3 else R.color.t1)
        )
        holder.setText(R.id.tv_title, newsBean?.news?.title)
        holder.setText(R.id.tv_media_source, newsBean?.news?.mediaName)
        holder.setText(
            R.id.tv_date,
            formatRelativeTime(context, newsBean?.news?.publishTime ?: 0L)
        )
        if (!TextUtils.isEmpty(newsBean?.news?.mediaIcon)) {
            Glide.with(context)
                .load(newsBean?.news?.mediaIcon)
                .into(holder.getView<ImageView>(R.id.iv_media_source))
        } else {
            holder.getView<ImageView>(R.id.iv_media_source)
                .setBackgroundResource(R.color.c2)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ItemTypeProvider,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val newsBean = item as NewsBean?
        if (newsBean?.news != null) {
            bindNewsInfo(holder, newsBean)
        }
    }

    override fun getUpdateInterval(position: Int): Long {
        return (getItem(position) as NewsBean).news?.newsId?:0L
    }

}
