/*
 * Binds the rows of a news details screen: head, body text, image, embedded video, voice player,
 * separators, a view-all row and recommended news with or without pictures. Full binds go through
 * bindDetailItem, which branches on view type and reads the news from info first, then newsEntity.
 * The voice row talks to a player elsewhere through the application-scope event bus. It posts
 * PROGRESS when the user releases the seek bar and INIT when it is rebound. The player's replies
 * come back as VoiceBean payloads, which the payload convert applies to the seek bar, time text
 * and play icon without a full rebind. The voiceInitialized flag is shared by all binds and
 * decides whether binding the voice row clicks play or posts INIT.
 */
package com.minolix.hp.ui.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.marginStart
import app.ui.getScreenWidth
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.VoiceAction
import com.minolix.hp.model.VoiceBean
import com.minolix.hp.ui.widget.NewsWebView
import events.VoiceEvent
import util.DateFormatter
class NewsDetailAdapter : BaseDataAdapter<InfoDetailBean<NewsEntity>>() {

    /**
     * Uses the placement ID carried by the item directly as the ad key.
     */
    override fun getAdKey(item: InfoDetailBean<NewsEntity>): String {
        return item.placeID
    }

    init {
        // These are the views whose clicks are reported to the adapter's child-click listener,
        // including the voice play button that bindDetailItem clicks itself.
        addChildClickViewIds(
            R.id.cl_item,
            R.id.tv_view_all,
            R.id.iv_play,
        )
        addItemType(DataType.Data.ordinal, R.layout.item_news_detail_content)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_news_details_image)
        addItemType(DataType.Data_Video.ordinal, R.layout.item_news_details_video)
        addItemType(DataType.Data_Voice.ordinal, R.layout.item_news_details_voice)
        addItemType(DataType.Head.ordinal, R.layout.item_news_details_head)
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_ViewALL.ordinal, R.layout.item_news_details_viewall)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_news_details_recommend)
        addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_news_details_recommend_no_image)
    }

    private fun bindDetailItem(helper: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(helper, item)
        if (helper.itemViewType == DataType.Head.ordinal) {
            val news = resolveNews(item)

            helper.setText(R.id.tv_title, news?.title)
            helper.setText(R.id.tv_media_source, news?.mediaName)
            helper.setText(
                R.id.tv_date,
                formatRelativeTime(context, news?.publishTime ?: 0L)
            )
            if (TextUtils.isEmpty(news?.mediaIcon)) {
                helper.getView<ImageView>(R.id.iv_media_source)
                    .setBackgroundResource(R.color.c2)
            } else {
                Glide.with(context)
                    .load(news?.mediaIcon)
                    .into(helper.getView<ImageView>(R.id.iv_media_source))
            }
        } else if (helper.itemViewType == DataType.Data_Image.ordinal) {
            val news = resolveNews(item)
            val url = item.imageUrl

            val isSameImage = url == (news?.getWHProportion() ?: "")
            val wh = if (isSameImage) news?.getWHProportion() else null

            if (wh != null) {
                // The width is the screen width minus twice the list's start margin. For example,
                // a screen of 1080 with a margin of 32 gives 1016, and wh 0.75 then gives a height
                // of 762.
                val params = helper.getView<View>(R.id.iv_image).layoutParams as ViewGroup.MarginLayoutParams
                val hPadding =
                    2 * recyclerView.marginStart
                params.width =
                    context.getScreenWidth() - hPadding
                params.height = (params.width * wh).toInt()
                helper.getView<View>(R.id.iv_image).layoutParams = params
            }

            Glide.with(context).asBitmap().load(
                item.imageUrl
            ).placeholder(R.drawable.layer_load_placeholder_trans)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Without a known proportion the height follows the loaded bitmap
                        if ((!isSameImage || wh == null) && resource.width > 0) {
                            val imageView = helper.getView<View>(R.id.iv_image)
                            val params = imageView.layoutParams
                            params.height =
                                (imageView.width * resource.height.toFloat() / resource.width).toInt()
                            imageView.layoutParams = params
                        }
                        // Returning false in both callbacks lets Glide still set the bitmap or
                        // error drawable on the target itself.
                        return false
                    }
                }).into(helper.getView<ImageView>(R.id.iv_image))
        } else if (helper.itemViewType == DataType.Data_Video.ordinal) {
            // A row whose video already reported progress hides the placeholder at once on rebind
            // instead of waiting for the delay.
            if (item.isVideoReady) {
                helper.setVisible(R.id.group_placeholder, false)
            }
            val news = resolveNews(item)

            Glide.with(context)
                .asBitmap()
                .load(news?.getListPreImage())
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .into(helper.getView<ImageView>(R.id.iv_image))
            val webView = helper.getView<NewsWebView>(R.id.web_view)
            webView.loadUrl(news?.videoUrl ?: "")
            // The first progress callback marks the item ready; it stores the flag on the item but
            // does not touch the views itself.
            webView.setProgressListener(object : listeners.RewardHolder {
                override fun onProgress(progress: Int) {
                    item.isVideoReady = true
                }

                override fun isReady() {}
            })
            // The placeholder is hidden 2.5 s after binding whatever the load progress, so it
            // never stays up indefinitely.
            webView.postDelayed({
                helper.setVisible(R.id.group_placeholder, false)
            }, 2500)
        } else if (helper.itemViewType == DataType.Data.ordinal) {
            helper.setText(R.id.tv_content, item.splitContent)
        } else if (helper.itemViewType == DataType.Data_Recommend.ordinal) {
            val news = resolveNews(item)
            bindNewsSummary(helper, news)
            val wh = news?.getWHProportion()
            // Same rule as the news list: a null or above-1 proportion shows one plain picture,
            // otherwise a blurred backdrop and a foreground copy whose height is the backdrop's
            // laid-out width times wh.
            if (wh == null || wh > 1) {
                helper.setVisible(R.id.iv_image_wh, false)
                Glide.with(context).load(news?.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(helper.getView<ImageView>(R.id.iv_image))
            } else {
                helper.setVisible(R.id.iv_image_wh, true)
                helper.setImageDrawable(R.id.iv_image_wh, null)
                // Blurred backdrop behind the foreground copy sized by the proportion
                Glide.with(context).load(news.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(80, 1)))
                    .into(helper.getView<ImageView>(R.id.iv_image))
                val imageWh = helper.getView<ImageView>(R.id.iv_image_wh)
                val image = helper.getView<View>(R.id.iv_image)
                OneShotPreDrawListener.add(image) {
                    imageWh.layoutParams = imageWh.layoutParams.apply {
                        height = (image.width * wh).toInt()
                    }
                    Glide.with(context).load(news.getListPreImage()).into(imageWh)
                }
            }

            // Visibility uses the resolved news, but the icon below comes only from info, so a row
            // backed only by newsEntity keeps its previous icon.
            helper.setVisible(R.id.iv_play, news?.isHasMedia() ?: false)
            item.info?.also { news ->
                helper.setImageResource(R.id.iv_play, news.getMediaIconRes())
            }
        } else if (helper.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            val news = resolveNews(item)
            bindNewsSummary(helper, news)
        } else if (helper.itemViewType == DataType.Data_Voice.ordinal) {
            // The voice holder is kept out of recycling so its seek bar and listener stay tied to
            // this one row.
            helper.setIsRecyclable(false)
            helper.getView<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Only a finished drag is reported: the player gets a PROGRESS event with the
                // bar's current progress and max, keyed by the VoiceEvent class name.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar ?: return
                    val event = VoiceEvent(
                        VoiceBean(VoiceAction.PROGRESS).apply {
                            progress = seekBar.progress
                            max = seekBar.max
                        }
                    )
                    ApplicationScopeViewModelProvider.eventBusCore.value
                        .postEvent(VoiceEvent::class.java.name, event)
                }
            })
            // The first voice bind clicks play, which goes to the child-click handling, and sets
            // the flag. Later binds post INIT instead, so the player re-sends its state to the new
            // views.
            if (voiceInitialized) {
                val event = VoiceEvent(
                    VoiceBean(
                        VoiceAction.INIT
                    )
                )
                ApplicationScopeViewModelProvider.eventBusCore.value
                    .postEvent(VoiceEvent::class.java.name, event)
            } else {
                helper.getView<View>(R.id.iv_play).performClick()
                voiceInitialized = true
            }
        }
    }

    /**
     * Shared by every voice-row bind in this adapter and public, so it can be reset from outside
     * to make the next bind click play again.
     */
    var voiceInitialized = false

    /**
     * info takes precedence; newsEntity is only used when info is null, and both null gives null.
     */
    private fun resolveNews(bean: InfoDetailBean<NewsEntity>): NewsEntity? {
        return bean.info ?: bean.newsEntity
    }

    private fun bindNewsSummary(helper: BaseViewHolder, news: NewsEntity?) {
        // A null news leaves the row's views as they were.
        news ?: return
        val context = context
        // Read only when isRead equals 1, which switches the title to the t3 colour instead of t1.
        val read = 1.equals(news.isRead)
        helper.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (read) R.color.t3 else R.color.t1)
        )

        helper.setText(R.id.tv_title, news.title)
        helper.setText(R.id.tv_media_source, news.mediaName)
        helper.setText(R.id.tv_date, formatRelativeTime(context, news.publishTime))

        Glide.with(context)
            .load(news.mediaIcon)
            .into(helper.getView<ImageView>(R.id.iv_media_source))
    }

    override fun convert(helper: BaseViewHolder, item: InfoDetailBean<NewsEntity>, payloads: List<Any>) {
        // Only voice rows with a VoiceBean as their first payload are patched here; any other
        // payload on a voice row does nothing. Other row types go to the base payload handling.
        if (helper.itemViewType == DataType.Data_Voice.ordinal && payloads.isNotEmpty()) {
            val data = payloads[0]
            if (data is VoiceBean) {
                // Durations arrive in seconds and are scaled to milliseconds for DateFormatter.
                // For example, an INIT max of 90 shows formatDuration(0)/formatDuration(90000).
                if (data.action == VoiceAction.INIT) {
                    helper.getView<SeekBar>(R.id.seek_bar).max = data.max
                    helper.setText(
                        R.id.tv_time,
                        "${DateFormatter.formatDuration(0)}/${DateFormatter.formatDuration(data.max.toLong() * 1000)}"
                    )
                } else if (data.action == VoiceAction.PLAY) {
                    helper.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                } else if (data.action == VoiceAction.PAUSE) {
                    helper.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                } else if (data.action == VoiceAction.PROGRESS) {
                    val seekBar = helper.getView<SeekBar>(R.id.seek_bar)
                    helper.setText(
                        R.id.tv_time,
                        "${DateFormatter.formatDuration(data.progress.toLong() * 1000)}/${DateFormatter.formatDuration(seekBar.max.toLong() * 1000)}"
                    )
                    helper.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    seekBar.progress = data.progress
                }
            }
        } else {
            super.convert(helper, item, payloads)
        }
    }

    override fun convert(helper: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        bindDetailItem(helper, item)
    }

    override fun getUpdateInterval(position: Int): Long {
        // Reads the newsId from info only, so a row backed solely by newsEntity returns 0.
        return getItem(position).info?.newsId ?: 0L
    }
}
