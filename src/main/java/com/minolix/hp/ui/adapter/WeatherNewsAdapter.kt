/*
 * Shows news entries in a list with three row layouts, chosen by matching each row's view type to
 * a DataType ordinal. Binding goes through bindNews. It first lets the base adapter bind the item,
 * then fills title, source, date and source icon through bindNewsInfo, and adds the image, text or
 * media details that the layout needs. A payload update runs only bindNewsInfo again, so the read
 * colour can change without reloading images. openItem marks an entry read, refreshes its row and
 * starts the detail screen.
 */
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import androidx.appcompat.app.AppCompatActivity
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import messages.StringDecoder

class WeatherNewsAdapter : BaseDataAdapter<NewsBean>() {
    init {
        // Taps on cl_item are reported as child clicks rather than item clicks.
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_news_weather)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media_weather)
        addItemType(DataType.Data_NoImage_HasMedia.ordinal, R.layout.item_news_media_no_image_weather)
    }

    override fun getAdKey(item: NewsBean): String {
        var newsBean = item
        // The key is the decoded prefix followed by the bean's adPosition, so keys differ only by
        // adPosition.
        return StringDecoder.decode("", "")+newsBean.adPosition
    }


    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        bindNews(holder, item)
    }

    fun bindNews(holder: BaseViewHolder, newsBean: NewsBean) {
        super.convert(holder, newsBean)
        val news: NewsEntity? = newsBean.news
        // Entries without a NewsEntity keep only what the base adapter bound; none of the
        // layout-specific views below are touched.
        if (news == null) return
        if (holder.itemViewType == DataType.Data.ordinal) {
            bindNewsInfo(holder, newsBean)
            val WHProportion = news.getWHProportion()
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // A missing ratio, or one above 1, uses the single image view. Otherwise a blurred
            // copy fills iv_image as a backdrop, and the sharp image appears in iv_image_wh, sized
            // to the ratio.
            if (WHProportion == null || WHProportion > 1) {
                holder.setVisible(R.id.iv_image_wh, false)
                val listPreImage = news.getListPreImage()
                Glide.with(context)
                    .load(listPreImage)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .into(imageView)
            } else {
                holder.setVisible(R.id.iv_image_wh, true)
                // Clears the previous picture so a recycled row shows nothing in this view until
                // the sized image is loaded.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                val listPreImage = news.getListPreImage()
                Glide.with(context)
                    .load(listPreImage)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(80, 1)
                        )
                    )
                    .into(imageView)
                val imageViewWh =
                    holder.getView<ImageView>(R.id.iv_image_wh)
                //多宽高比ImageView重新设定宽高
                OneShotPreDrawListener.add(imageViewWh) {
                    // Runs before the next draw, once the view has been laid out and its width is
                    // known. The height is width × ratio: 300 px wide with a ratio of 0.75 gives
                    // 225 px.
                    imageViewWh.layoutParams = imageViewWh.layoutParams.apply {
                        height = (imageViewWh.width * WHProportion).toInt()
                    }
                    // The sharp image loads only after the height is set, and it skips the blur
                    // used for the backdrop.
                    Glide.with(context).load(news.getListPreImage()).into(imageViewWh)
                }
            }
            holder.setImageResource(R.id.iv_play, news.getMediaIconRes())
            // The media icon is always set but is visible only for entries that carry media.
            holder.setVisible(R.id.iv_play, news.isHasMedia())
        } else if (holder.itemViewType == DataType.Data_NoImage.ordinal) {
            bindNewsInfo(holder, newsBean)
            holder.setText(R.id.tv_content, newsBean.news?.content)
        } else if (holder.itemViewType == DataType.Data_NoImage_HasMedia.ordinal) {
            bindNewsInfo(holder, newsBean)
            holder.setText(R.id.tv_media_n, news.getMediaTypeName())
        } else if (holder.itemViewType == DataType.More_RADIUS0.ordinal) {
            holder.setText(R.id.tv_more, R.string.blood_pressure_News_View)
        }
    }

    fun bindNewsInfo(holder: BaseViewHolder, newsBean: NewsBean?) {
        val read = newsBean?.news?.isRead
        // An entry counts as read only when isRead is exactly 1. A null bean, null news or null
        // flag all count as unread and get the t1 title colour.
        val isRead = newsBean != null && read != null && read == 1
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (isRead) R.color.t3 else R.color.t1)
        )
        holder.setText(R.id.tv_title, newsBean?.news?.title)
        holder.setText(R.id.tv_media_source, newsBean?.news?.mediaName)
        // A missing publish time is passed to formatRelativeTime as 0.
        holder.setText(
            R.id.tv_date,
            formatRelativeTime(context, newsBean?.news?.publishTime ?: 0L)
        )
        if (!TextUtils.isEmpty(newsBean?.news?.mediaIcon)) {
            Glide.with(context)
                .load(newsBean?.news?.mediaIcon)
                .into(holder.getView<ImageView>(R.id.iv_media_source))
        } else {
            // Cancels any pending icon load for this view, so a recycled row cannot get a previous
            // entry's icon. The c2 colour is shown as the background instead.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_media_source))
            holder.getView<ImageView>(R.id.iv_media_source)
                .setBackgroundResource(R.color.c2)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: NewsBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val newsBean: NewsBean? = item
        // Payload updates refresh only the shared text, colour and icon views and leave the large
        // images as they are. Rows without news are skipped.
        if (newsBean?.news != null) {
            bindNewsInfo(holder, newsBean)
        }
    }

    override fun getUpdateInterval(position: Int): Long {
        // Returns the entry's newsId, or 0 when the news or its id is null.
        return getItem(position).news?.newsId?:0L
    }

    /** Opens the news item at [position], marked read. */
    fun openItem(activity: AppCompatActivity, position: Int) {
        // Does nothing when the entry has no news.
        val news = getItem(position).news ?: return
        news.isRead = 1
        // getItem uses data positions while notifyItemChanged expects adapter positions, so the
        // header count is added to reach the correct row.
        notifyItemChanged(position + headerLayoutCount)
        NewsDetailsActivity.start(activity, news, NewsShowSource.Health)
    }
}
