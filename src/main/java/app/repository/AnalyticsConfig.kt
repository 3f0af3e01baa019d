package app.repository

import android.widget.TextView
import app.ads.AdManager
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.network.news.entity.NewsInfo
import network.NetworkRequestHelper
import network.service.ApiManager
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean

/** How article and news texts become detail rows. */
object AnalyticsConfig {
    /** Which news a news list shows; NO_SCIENCE lists no science articles above the news. */
    enum class NewsCategory { HEALTH, NEWEST, NO_SCIENCE }

    /** The paragraphs of the text [textView] holds (its lines that are not blank). */
    fun paragraphs(textView: TextView): List<String> =
        textView.text.toString().split("\n").map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Adds [article]'s paragraphs (the text in [textView]) to [items] as content rows; with [withAd], an ad slot of
     * [adType] for [placeId] follows the first paragraph when [adKey]'s ads are allowed. Returns whether it added one.
     */
    fun setupArticleContent(
        textView: TextView,
        items: ArrayList<InfoDetailBean<ArticlesEntity>>,
        article: ArticlesEntity,
        placeId: String,
        adKey: String,
        withAd: Boolean,
        adType: DataType,
    ): Boolean = addParagraphs(textView, items, article, placeId, adKey, withAd, adType)

    private fun <T> addParagraphs(
        textView: TextView, items: ArrayList<InfoDetailBean<T>>, info: T, placeId: String, adKey: String, withAd: Boolean, adType: DataType,
    ): Boolean {
        var adAdded = false
        paragraphs(textView).forEachIndexed { index, paragraph ->
            items.add(InfoDetailBean(info, paragraph))
            if (withAd && index == 0 && AdManager.isAllowed(adKey)) {
                items.add(InfoDetailBean<T>(placeId, adType))
                adAdded = true
            }
        }
        return adAdded
    }

    /** Adds [news]'s paragraphs (the text in [textView]) to [items]; as [setupArticleContent], its ad slot an AD4_1. */
    fun setupNewsContent(
        textView: TextView,
        items: ArrayList<InfoDetailBean<NewsEntity>>,
        news: NewsEntity,
        placeId: String,
        adKey: String,
        withAd: Boolean,
    ): Boolean = addParagraphs(textView, items, news, placeId, adKey, withAd, DataType.AD4_1)

    /** Told of a news item's full text ([onData]) and, after it or a failed request, [onComplete]. */
    interface Callback {
        fun onData(value: NewsEntity)
        fun onComplete()
    }

    /** Fetches news [newsId]'s full text from the news backend. */
    suspend fun loadNews(newsId: Long, callback: Callback) {
        NetworkRequestHelper.request(ApiManager) { it.fetchNewsInfo(NewsInfo(newsId)) }.data?.let { callback.onData(it.newsInfo.convert()) }
        callback.onComplete()
    }
}
