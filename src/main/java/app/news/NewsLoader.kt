package app.news

import app.repository.AnalyticsConfig
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.network.news.entity.RecommendNews
import network.ApiException
import network.NetworkRequestHelper
import network.service.ApiManager

/** Loads a page of a category's recommended news from the news backend and hands it to a [NewsDataCallback]. */
object NewsLoader {
    /** Told the loaded news (with the page token the reply carries and the page number, 0: no count is kept), or the error code. */
    interface NewsDataCallback {
        suspend fun onData(list: ArrayList<NewsEntity>, date: String, page: Int)
        suspend fun onError(i: Int)
    }

    /** Loads [category]'s first page ([token] null) or the page after [token]. */
    suspend fun load(category: AnalyticsConfig.NewsCategory, token: String?, callback: NewsDataCallback) {
        val result = NetworkRequestHelper.request(ApiManager) { it.fetchRecommendNews(RecommendNews(category.ordinal, token)) }
        val data = result.data ?: return callback.onError((result.error as? ApiException)?.code ?: -1)
        callback.onData(ArrayList(data.list.map { it.convert() }), data.token, 0)
    }
}
