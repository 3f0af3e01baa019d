/*
 * Binds news list rows in three layouts: with a picture, text-only with a content excerpt, and
 * text with a media-type label. All three share one header binding for title, source, date and
 * source icon. Full binds go convert → bindNewsItem, which picks the branch by view type, while
 * payload binds refresh only the shared header fields, such as the title colour after a read mark.
 * openDetail marks an item read and starts the details screen, passing the picture as a shared
 * element only when it is wholly on screen. Pictures load through Glide; those with a proportion
 * of at most 1 get a blurred backdrop plus a foreground copy sized to that proportion.
 */
package com.minolix.hp.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.ui.logDebug
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import jp.wasabeef.glide.transformations.BlurTransformation
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsBean
import messages.StringDecoder

class NewsAdapter : BaseDataAdapter<NewsBean>() {

    /**
     * The ad key joins the StringDecoder.decode result with the item's adPosition, so items at
     * different ad positions get different keys.
     */
    override fun getAdKey(item: NewsBean): String {
        return StringDecoder.decode("", "") + item.adPosition
    }

    /**
     * Overridden only to widen its visibility to public; it still defers entirely to the base
     * class.
     */
    public override fun isFixedViewType(type: Int): Boolean = super.isFixedViewType(type)

    /**
     * Each view type is the ordinal of a DataType value, so a row's itemViewType can be compared
     * directly with DataType.X.ordinal in the bind branches.
     */
    init {
        addChildClickViewIds(
            R.id.cl_item,
        )
        addItemType(DataType.Data.ordinal, R.layout.item_news)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media)
        addItemType(DataType.Data_NoImage_HasMedia.ordinal, R.layout.item_news_media_no_image)
    }

    private fun bindNewsItem(helper: BaseViewHolder, item: NewsBean) {
        // The base binding runs first; the branches below then only fill the layout-specific
        // views, and nothing is bound when news is null.
        super.convert(helper, item)
        item.news?.also { news ->
            if (helper.itemViewType == DataType.Data.ordinal) {
                bindNewsInfo(helper, item)

                val url = news.getListPreImage()
                val wh = news.getWHProportion()
                val imageView = helper.getView<ImageView>(R.id.iv_image)
                // Here wh multiplies width to give height, so a null or above-1 proportion shows
                // one plain picture. A proportion at or below 1 gets the blurred backdrop plus a
                // sized foreground copy.
                if (wh == null || wh > 1) {
                    Glide.with(context).load(url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .into(imageView)

                    helper.setVisible(R.id.iv_image_wh, false)
                } else {
                    (StringDecoder.decode("", "") + news).logDebug()
                    helper.setVisible(R.id.iv_image_wh, true)
                    // Clearing the foreground first stops a recycled holder from briefly showing
                    // the previous row's picture while the new one loads.
                    helper.setImageDrawable(R.id.iv_image_wh, null)
                    // Blurred backdrop behind the foreground copy sized by the proportion
                    Glide.with(context).load(url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(80, 1)))
                        .into(imageView)

                    val imageWh = helper.getView<ImageView>(R.id.iv_image_wh)
                    // Waits for layout so imageWh.width is real. For example, a width of 600 and
                    // wh 0.5 give a height of 300 before the sharp copy loads.
                    OneShotPreDrawListener.add(imageWh) {
                        imageWh.layoutParams = imageWh.layoutParams.apply {
                            height = (imageWh.width * wh).toInt()
                        }
                        Glide.with(context).load(news.getListPreImage()).into(imageWh)
                    }
                }

                helper.setImageResource(R.id.iv_play, news.getMediaIconRes())
                helper.setVisible(R.id.iv_play, news.isHasMedia())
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
                    news.getMediaTypeName()
                )
            }
        }
    }

    private fun bindNewsInfo(helper: BaseViewHolder, item: NewsBean) {
        val context = context
        // An item counts as read only when isRead equals 1; a null news also counts as unread, so
        // the title uses t1.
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
        // With no icon URL, the source icon shows the c2 colour as its background instead of
        // starting a Glide load.
        if (TextUtils.isEmpty(item.news?.mediaIcon)) {
            helper.getView<ImageView>(R.id.iv_media_source)
                .setBackgroundResource(R.color.c2)
        } else {
            Glide.with(context)
                .load(item.news?.mediaIcon)
                .into(helper.getView<ImageView>(R.id.iv_media_source))
        }
    }

    /**
     * Payload updates rebind only the header fields, so a read-state change repaints the title
     * without reloading pictures.
     */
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
        // Returns the row's newsId, or 0 when the row carries no news.
        return getItem(position).news?.newsId ?: 0
    }

    /** Opens the news item at [position] (shown from [source]), marked read, its picture shared when fully on screen. */
    fun openDetail(activity: FragmentActivity, position: Int, source: NewsShowSource) {
        val item = getItem(position)
        // Only the three news data types open details; any other row type, or a row with no news,
        // returns without marking or starting anything.
        if (item.type != DataType.Data && item.type != DataType.Data_NoImage && item.type != DataType.Data_NoImage_HasMedia) return
        val news = item.news ?: return
        // The read mark is set on the item itself so the next bind of this row picks the t3 title
        // colour.
        news.isRead = 1
        // The cast throws unless the activity is an AppCompatActivity.
        val host = activity as AppCompatActivity
        if (news.isHasImage() && !news.isVoice()) {
            // Adding headerLayoutCount turns the data position into the adapter position that
            // getViewByPosition expects.
            val image = getViewByPosition(position + headerLayoutCount, R.id.iv_image)
            val rect = Rect()
            // If getLocalVisibleRect throws, the rect stays empty and the plain start below is
            // used unless the image's own height is also 0.
            try {
                image?.getLocalVisibleRect(rect)
            } catch (e: Exception) {
            }
            // A visible height equal to the full height means the picture is not clipped, so it is
            // passed as the shared element under a name built from the decoded prefix and newsId.
            if (image != null && rect.height() == image.height) {
                NewsDetailsActivity.start(host, news, source, androidx.core.util.Pair<View, String>(image, StringDecoder.decode("", "") + news.newsId))
                return
            }
        } else {
            // Rows with no picture, or with a voice item, are rebound right away so the read
            // colour shows; picture rows fall through to the plain start without a rebind.
            notifyItemChanged(position + headerLayoutCount)
        }
        NewsDetailsActivity.start(host, news, source)
    }
}
