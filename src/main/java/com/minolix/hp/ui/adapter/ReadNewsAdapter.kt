/*
 * Binds news detail rows on top of BaseDataAdapter, which takes its ad key from placeID. Three
 * item layouts are registered, and three views act as child click targets. Every row gets its
 * NewsEntity from info, or from newsEntity when info is absent. Recommended rows with an image
 * choose a single image or a blurred backdrop with an overlay, based on the entity's width/height
 * proportion. A payload overload applies VoiceBean updates to voice rows in place and sends all
 * other payloads to the superclass.
 */
package com.minolix.hp.ui.adapter

import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.OneShotPreDrawListener
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.VoiceAction
import com.minolix.hp.model.VoiceBean
import util.DateFormatter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class ReadNewsAdapter : BaseDataAdapter<InfoDetailBean<NewsEntity>>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_view_all)
        addChildClickViewIds(R.id.iv_play)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_read_news)
        addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_read_news_no_image)
    }

    override fun getAdKey(item: InfoDetailBean<NewsEntity>): String {
        return item.placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(holder, item)
        // Other view types, including Data_Line_0_5, get only what super.convert binds.
        if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            bindEntity(holder, item.resolveEntity())

            val wh = item.resolveEntity()?.getWHProportion()
            // A missing proportion, or one above 1, loads the image straight into iv_image and
            // hides the overlay. For example, 1.5 takes this path and 0.75 takes the blurred path.
            if (wh == null || wh > 1) {
                holder.setVisible(R.id.iv_image_wh, false)
                Glide.with(context)
                    .load(item.resolveEntity()?.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(holder.getView(R.id.iv_image))
            } else {
                holder.setVisible(R.id.iv_image_wh, true)
                // The overlay is cleared first so a recycled row does not show the previous item's
                // picture while the new one loads.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                Glide.with(context)
                    .load(item.resolveEntity()?.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(80, 1)))
                    .into(holder.getView(R.id.iv_image))
                val imageWH: ImageView = holder.getView(R.id.iv_image_wh)
                val image: ImageView = holder.getView(R.id.iv_image)
                // The image width is only known after layout, so the overlay height is set in a
                // pre-draw callback that runs once. For example, a width of 1000 with wh 0.75
                // gives a height of 750.
                OneShotPreDrawListener.add(image) {
                    imageWH.layoutParams = imageWH.layoutParams.apply { height = (image.width * wh).toInt() }
                    Glide.with(context).load(item.resolveEntity()?.getListPreImage()).into(imageWH)
                }

            }

            // The play icon shows only when info reports media. A null info hides it.
            holder.setVisible(R.id.iv_play, item.info?.isHasMedia()?:false)
            item.info?.getMediaIconRes()?.let { holder.setImageResource(R.id.iv_play, it) }

        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            bindEntity(holder, item.resolveEntity())
        }

    }

    fun InfoDetailBean<NewsEntity>.resolveEntity(): NewsEntity? = info ?: newsEntity
    /**
     * A null entity leaves the title, source, date and source icon views as they were.
     */
    fun bindEntity(holder: BaseViewHolder, entity: NewsEntity?) {
        if (entity != null) {
            holder.setText(R.id.tv_title, entity.title)
            holder.setText(R.id.tv_media_source, entity.mediaName)
            holder.setText(R.id.tv_date, formatRelativeTime(context, entity.publishTime ))

            Glide.with(context)
                .load(entity.mediaIcon)
                .into(holder.getView(R.id.iv_media_source))

        }
    }

    // Voice items are updated partially through VoiceBean payloads
    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>, payloads: List<Any>) {
        // Only the first payload is read, and only on voice rows. An empty payload list or any
        // other view type falls back to super.convert.
        if (holder.itemViewType == DataType.Data_Voice.ordinal && payloads.isNotEmpty()) {
            payloads[0].let {
                if (it is VoiceBean) {
                    if (it.action == VoiceAction.INIT) {
                        val seekBar: SeekBar = holder.getView(R.id.seek_bar)
                        // The max is in seconds, because the label multiplies it by 1000. For
                        // example, a max of 90 shows a total of formatDuration(90000).
                        seekBar.max = it.max
                        holder.setText(
                            R.id.tv_time,
                            DateFormatter.formatDuration(0) + "/" + DateFormatter.formatDuration(
                                it.max * 1000L
                            )
                        )
                    } else if (it.action == VoiceAction.PLAY) {
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    } else if (it.action == VoiceAction.PAUSE) {
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                    } else if (it.action == VoiceAction.PROGRESS) {
                        val seekBar: SeekBar = holder.getView(R.id.seek_bar)
                        // The total comes from seekBar.max, so the INIT payload has to arrive
                        // before PROGRESS payloads for the total to be right.
                        holder.setText(
                            R.id.tv_time,
                            DateFormatter.formatDuration(it.progress * 1000L) + "/" + DateFormatter.formatDuration(
                                seekBar.max * 1000L
                            )
                        )
                        // Each progress update also sets the playing icon, so the icon stays in
                        // step even if a PLAY payload is missed.
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                        seekBar.progress = it.progress
                    }
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

}
