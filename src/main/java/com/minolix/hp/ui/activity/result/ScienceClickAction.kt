/*
 * Handles a tap on a science list item by opening the detail screen that matches the item's type.
 * Article data and image recommendations open their screens with a shared-element transition when
 * the image measures fully on screen, and with a plain launch otherwise. Image-free
 * recommendations refresh their row in the adapter before opening news details. The transition
 * name joins a decoded prefix with the article or news id.
 */
package com.minolix.hp.ui.activity.result

import android.graphics.Rect
import android.view.View

import androidx.core.util.Pair

import com.appsky.minolix.healthtracker.R
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.model.ScienceBean
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.adapter.ScienceAdapter

import messages.StringDecoder

class ScienceClickAction(
    val bean: ScienceBean,
    val view: View,
    val activity: MeasureResultActivity,
    val adapter: ScienceAdapter,
    val position: Int,
) : (() -> Unit) {
    override fun invoke() {
        // For non-Data items the run block below runs; its checks match only the two
        // recommendation types, so a Data item without articles opens nothing.
        bean.takeIf {
            it.type == DataType.Data
        }?.let {
            it.articles?.let { articles ->
                val shareElement = view.findViewById<View>(R.id.iv_bg)!!
                val localVisibleRect = Rect()
                // If measuring throws, the rect stays empty with height 0, so the plain launch is
                // used unless the compared height is also 0.
                try { shareElement.getLocalVisibleRect(localVisibleRect) } catch (e: Exception) {}
                // Shared-element transition only when the image is fully visible
                if(localVisibleRect.height() == view.height) {
                    ScienceBaseDetailActivity.start(activity, articles, NewsShowSource.Result, Pair(shareElement, StringDecoder.decode("", "") + articles.id))
                } else {
                    ScienceBaseDetailActivity.start(activity, articles, NewsShowSource.Result)
                }
            }

        } ?: run {
            bean.takeIf {
                it.type == DataType.Data_Recommend_1
            }?.let {
                val shareElement = view.findViewById<View>(R.id.iv_image)!!
                val localVisibleRect = Rect()
                try { shareElement.getLocalVisibleRect(localVisibleRect) } catch (e: Exception) {}
                // Here the visible height is compared with the image's own height, not with the
                // whole item's height.
                if(localVisibleRect.height() == shareElement.height) {
                    bean.newsEntity!!.apply {
                        NewsDetailsActivity.start(activity, this, NewsShowSource.Result, Pair(shareElement, StringDecoder.decode("", "") + this.newsId))
                    }
                } else {
                    NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result)
                }
            }

            bean.takeIf {
                it.type == DataType.Data_Recommend_NoImage
            }?.let {
                // The row is redrawn before the news screen starts.
                adapter.notifyItemChanged(
                    position
                )
                NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result)
            }
        }
    }
}
