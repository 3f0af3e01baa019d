/*
 * Wraps one article entity so a caller can later fetch that article's detail from the API by its
 * id.
 */
package app.continuation

import app.api.ApiService
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.network.entity.req.ArticlesDetailReq

class ArticleDetailRequestContinuation(
    private val entity: ArticlesEntity
) {
    suspend fun execute(api: ApiService) = api.getArticleDetail(ArticlesDetailReq(entity.id))
}
