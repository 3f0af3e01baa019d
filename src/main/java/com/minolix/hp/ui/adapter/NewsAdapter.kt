package com.minolix.hp.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import app.ui.PressureLog
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsBean
import messages.StringDecoder

class NewsAdapter : BaseDataAdapter<NewsBean>() {

    override fun getItemKey(item: NewsBean): String {
        return StringDecoder.decode("", "") + item.adPosition
    }

    init {
        addChildClickViewIds(
            R.id.cl_item,
        )
        addItemType(DataType.Data.ordinal, R.layout.item_news)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media)
        addItemType(DataType.Data_NoImage_HasMedia.ordinal, R.layout.item_news_media_no_image)
    }

    private fun bindNewsItem(helper: BaseViewHolder, item: NewsBean) {
        super.convert(helper, item)
        item.news?.also { news ->
            if (helper.itemViewType == DataType.Data.ordinal) {
                bindNewsInfo(helper, item)

                val url = news.listPreImage
                val wh = news.wHProportion
                val imageView = helper.getView<ImageView>(R.id.iv_image)
                if (wh == null || wh > 1) {
                    Glide.with(context).load(url)
                        .transition(l3.d_2.c())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .into(imageView)

                    helper.setVisible(R.id.iv_image_wh, false)
                } else {
                    PressureLog.logDebug(StringDecoder.decode("", "") + news)
                    helper.setVisible(R.id.iv_image_wh, true)
                    helper.setImageDrawable(R.id.iv_image_wh, null)
                    // Blurred backdrop behind the foreground copy sized by the proportion
                    Glide.with(context).load(url)
                        .transition(l3.d_2.c())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .apply(s3.i_2.v(li.b_2(80, 1)))
                        .into(imageView)

                    val imageWh = helper.getView<ImageView>(R.id.iv_image_wh)
                    OneShotPreDrawListener.add(imageWh) {
                        imageWh.layoutParams = imageWh.layoutParams.apply {
                            height = (imageWh.width * wh).toInt()
                        }
                        Glide.with(context).load(news.listPreImage).into(imageWh)
                    }
                }

                helper.setImageResource(R.id.iv_play, news.mediaIconRes)
                helper.setVisible(R.id.iv_play, news.isHasMedia)
            } else if (helper.itemViewType == DataType.Data_NoImage.ordinal) {
                bindNewsInfo(helper, item)

                helper.setText(
                    R.id.tv_content,
                    item.news?.content
                )
            } else if (helper.itemViewType == DataType.Data_NoImage_HasMedia.ordinal) {
                bindNewsInfo(helper, item)

                helper.setText(
                    R.id.tv_media_n,
                    news.mediaTypeName
                )
            }
        }
    }

    private fun bindNewsInfo(helper: BaseViewHolder, item: NewsBean) {
        val context = context
        val read = item.news?.let { 1.equals(it.isRead) } ?: false
        helper.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (read) R.color.t3 else R.color.t1)
        )

        helper.setText(
            R.id.tv_title,
            item.news?.title
        )
        helper.setText(
            R.id.tv_media_source,
            item.news?.mediaName
        )
        helper.setText(
            R.id.tv_date,
            formatRelativeTime(context, item.news?.publishTime ?: 0L)
        )
        if (TextUtils.isEmpty(item.news?.mediaIcon)) {
            helper.getView<ImageView>(R.id.iv_media_source)
                .setBackgroundResource(R.color.c2)
        } else {
            Glide.with(context)
                .load(item.news?.mediaIcon)
                .into(helper.getView<ImageView>(R.id.iv_media_source))
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        if (item.news != null) {
            bindNewsInfo(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsBean) {
        bindNewsItem(helper, item)
    }

    override fun getUpdateInterval(position: Int): Long {
        return (getItem(position) as NewsBean).news?.newsId ?: 0
    }
}
