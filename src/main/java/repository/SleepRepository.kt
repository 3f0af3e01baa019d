package repository

import app.api.ApiClient
import com.minolix.hp.network.entity.req.SleepArticleListReq
import com.minolix.hp.network.entity.resp.SleepArticles
import network.NetworkRequestHelper

/** The sleep articles of the backend's guide list. */
object SleepRepository {
    /** The primary (type 1) or secondary (type 2) articles, at most [dataLimit] above 0 (empty when none can be fetched), and the fetch's error. */
    suspend fun getSleepArticles(dataLimit: Int, primary: Boolean): Pair<List<SleepArticles>, Exception?> {
        val (resp, error) = NetworkRequestHelper.request(ApiClient) { getSleepArticleListSuspend(SleepArticleListReq(if (primary) 1 else 2)) }
        val list = resp?.list.orEmpty()
        return Pair(if (dataLimit > 0) list.take(dataLimit) else list, error)
    }
}
