/*
 * Binds ScienceBean rows to layouts chosen by item type, filling article cards with a title,
 * background color and icon, and news cards with source, relative date, preview image and play
 * icon. A constructor registers the layout for each type: the one-argument form picks layouts by
 * comparing the query with decoded strings, and the two-argument form picks them by layout style.
 * convert sizes cells when the style is horizontal, passes the row to the base adapter, and then
 * fills the views for that type, with news rows going through bindNewsItem. openDetail reads the
 * same items to launch the detail screen, while getAdKey and getUpdateInterval answer the base
 * adapter for each item.
 */
package com.minolix.hp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener


import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.ScienceBean

import messages.StringDecoder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import jp.wasabeef.glide.transformations.BlurTransformation

import com.bumptech.glide.request.RequestOptions

import app.ui.dpToPx
import app.ui.getScreenWidth
import android.graphics.Rect
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity

class ScienceAdapter : BaseDataAdapter<ScienceBean> {
    /**
     * Chooses layouts in the one-argument constructor, and combines with adPosition to form the ad
     * key while keyPrefix is empty.
     */
    private var query: String
    /**
     * convert resizes cells only when this is 0; the one-argument constructor fixes it at 1.
     */
    private var layoutStyle: Int
    /**
     * Both constructors set this empty; while it stays empty, getAdKey builds every key from
     * query.
     */
    private var keyPrefix: String

    /**
     * Registers child clicks on cl_item, then registers three item types whose layouts depend on
     * how query compares with decoded strings.
     */
    constructor(query: String) {
        addChildClickViewIds(R.id.cl_item)
        keyPrefix = ""
        this.layoutStyle = 1
        this.query = query
        // A query that matches neither decoded value gets the result card for article rows; a
        // matching query gets the home card.
        if (StringDecoder.decode("", "") != query && StringDecoder.decode("", "") != query) {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_result)
        } else {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_home)
        }
        // News rows with and without an image use the weather layouts unless query equals this
        // decoded value, in which case they use the result layouts.
        if (this.query != StringDecoder.decode("", "")) {
            addItemType(
                DataType.Data_Recommend_1.ordinal,
                R.layout.item_news_weather
            )
            addItemType(
                DataType.Data_Recommend_NoImage.ordinal,
                R.layout.item_news_no_media_weather
            )
        } else {
            addItemType(
                DataType.Data_Recommend_1.ordinal,
                R.layout.item_news_result
            )
            addItemType(
                DataType.Data_Recommend_NoImage.ordinal,
                R.layout.item_news_no_media_result
            )
        }
    }

    /**
     * Registers only the Data type, so an adapter built this way lays out article rows only.
     */
    constructor(layoutStyle: Int, query: String) {
        addChildClickViewIds(R.id.cl_item)
        this.layoutStyle = layoutStyle
        this.query = query
        keyPrefix = ""
        // Style 1 gets the vertical card, and any other value gets the horizontal card; convert
        // resizes cells only for 0.
        if (layoutStyle == 1) {
            addItemType(DataType.Data.ordinal, R.layout.item_articles)
        } else {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_hor)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ScienceBean
    ) {
        holder.apply {
            // Ad cells of type AD6 in horizontal style get the same half-width sizing as article
            // cells below.
            if (layoutStyle == 0 && this.itemViewType == DataType.AD6.ordinal) {
                // In the horizontal style each cell takes half of the screen width minus 50dp
                val ivBg: View = getView(R.id.cl_ad)
                ivBg.apply {
                    layoutParams.apply layoutParams@{
                        (this@layoutParams as ViewGroup.MarginLayoutParams).apply {
                            width =
                                ((this@ScienceAdapter.context.getScreenWidth() - this@ScienceAdapter.context.dpToPx(50))) / 2
                            height = 0
                        }
                        // Assigning layoutParams back requests a new layout, so the changed width
                        // also applies to a recycled view.
                        layoutParams = this@layoutParams
                    }
                }

                // cl_item wraps its content so the row width follows the sized child rather than
                // the parent.
                val tvContent: View = getView(R.id.cl_item)
                tvContent.apply {
                    layoutParams.apply layoutParams@{
                        (this@layoutParams as ViewGroup.MarginLayoutParams).apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        layoutParams = this@layoutParams
                    }
                }
            }
            // The base adapter's binding runs after the resizing above and before the
            // type-specific binding below.
            super.convert(this, item)
            if (this.itemViewType == DataType.Data.ordinal) {
                if (layoutStyle == 0) {
                    val ivBg: View = getView(R.id.iv_bg)
                    ivBg.apply {
                        layoutParams.apply layoutParams@{
                            (this@layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // Example: with a 1080 px screen and 50 dp equal to 150 px, the
                                // width is (1080 - 150) / 2 = 465 px.
                                width =
                                    ((this@ScienceAdapter.context.getScreenWidth() - this@ScienceAdapter.context.dpToPx(50))) / 2
                                height = 0
                            }
                            layoutParams = this@layoutParams
                        }
                    }

                    val tvContent: View = getView(R.id.cl_item)
                    tvContent.apply {
                        layoutParams.apply layoutParams@{
                            (this@layoutParams as ViewGroup.MarginLayoutParams).apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            layoutParams = this@layoutParams
                        }
                    }
                }
                setText(R.id.tv_title, item.articles?.title)
                // A string that Color.parseColor rejects, such as "red1", falls back to a decoded
                // default color instead of throwing.
                item.articles?.bgColor?.let {
                    val bgColor = try {
                        Color.parseColor(it)
                    } catch (err: java.lang.Exception) {
                        Color.parseColor(StringDecoder.decode("", ""))
                    }
                    val themeBgColor = ContextCompat.getColor(
                        Ktx.app,
                        R.color.c1
                    ) ?: bgColor
                    // The color painted is themeBgColor, which is read from the application
                    // context rather than the adapter context.
                    setBackgroundColor(R.id.iv_bg, themeBgColor)
                }
                // The icon is skipped when imgUrl is null and cross-fades in otherwise.
                item.articles?.imgUrl?.let {
                    Glide.with(context).load(it).transition(DrawableTransitionOptions.withCrossFade())
                        .into(getView<ImageView>(R.id.iv_icon))
                }
            } else if (this.itemViewType == DataType.Data_Recommend_1.ordinal) {
                // Rows of this type must carry a newsEntity, or the !! throws.
                item.newsEntity!!.let {
                    bindNewsItem(this, it)
                    // A null ratio or one above 1, such as 1.5, shows only iv_image; a ratio such
                    // as 0.75 or 1 takes the else branch.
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
                        // Clearing the drawable keeps a recycled row from showing an earlier
                        // picture before the new load finishes.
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
                        // Runs once just before the next draw, when the width is measured, and
                        // then removes itself. Example: width 900 and ratio 0.75 give height 675
                        // px, and the unblurred picture then loads into the resized view.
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
                // newsEntity may be null here; bindNewsItem then does nothing, and tv_content
                // receives null.
                bindNewsItem(this, item.newsEntity)
                setText(R.id.tv_content, item.newsEntity?.content)
            }
        }
    }

    /**
     * Rows whose isRead is 1 get title color t3, and all others get t1. A null entity leaves every
     * view as it was.
     */
    fun bindNewsItem(
        holder: BaseViewHolder,
        newsEntity: NewsEntity?
    ) {
        newsEntity?.let {
            holder.apply {
                val context = this@ScienceAdapter.context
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
                Glide.with(context).load(it.mediaIcon).into(getView<ImageView>(R.id.iv_media_source))
            }
        }
    }

    /**
     * Returns the news id for news rows and 0 for rows without a newsEntity, such as article rows.
     */
    override fun getUpdateInterval(position: Int): Long {
        val scienceBean =
            getItem(position)
        return scienceBean.newsEntity?.newsId ?: 0
    }

    override fun getAdKey(item: ScienceBean): String {
        val data = item
        // Example: with an empty keyPrefix, query "abc" and adPosition 3, the key is "abc3".
        return if (TextUtils.isEmpty(keyPrefix) || data.newsEntity == null) {
            query + data.adPosition
        } else {
            keyPrefix + data.adPosition
        }
    }

    /** Opens the article at [position], its picture shared when the row is fully on screen. */
    fun openDetail(activity: FragmentActivity, position: Int) {
        // Only Data rows that carry articles open the detail screen; all others return at once.
        val articles = getItem(position).articles
        if (getItem(position).type != DataType.Data || articles == null) return
        // Adapter positions include header rows, so headerLayoutCount is added. The view is null
        // when the row is not laid out.
        val view = getViewByPosition(position + headerLayoutCount, R.id.cl_item)
        // The shared view falls back to cl_item when the row has no iv_bg.
        val background = getViewByPosition(position + headerLayoutCount, R.id.iv_bg) ?: view
        val rect = Rect()
        // Any exception is swallowed. The rect then stays empty, so a row with nonzero height
        // fails the visibility test and starts without a shared view.
        try {
            background?.getLocalVisibleRect(rect)
        } catch (e: Exception) {
        }
        // The shared transition is used only when the visible height equals the full row height. A
        // 400 px row scrolled halfway off shows 200 px and starts plainly.
        if (view != null && background != null && rect.height() == view.height) {
            // The transition name is a decoded prefix followed by the article id, so each article
            // gets its own name.
            val pair = androidx.core.util.Pair<View, String>(background, StringDecoder.decode("", "") + articles.id)
            // The cast throws if the FragmentActivity is not an AppCompatActivity.
            ScienceBaseDetailActivity.start(activity as AppCompatActivity, articles, NewsShowSource.Science, pair)
        } else {
            ScienceBaseDetailActivity.start(activity as AppCompatActivity, articles, NewsShowSource.Science)
        }
    }
}
