/*
 * Fetches the sleep article list and publishes to the model the unread article with the highest
 * orderNum, where unread means its id is not among the stored FAQ ids. On a request error or null
 * data, the model is left untouched.
 */
package app.continuation

import app.api.ApiClient
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.network.entity.req.SleepArticleListReq
import com.minolix.hp.ui.viewmodel.SleepHomeViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.NetworkRequestHelper

class SleepArticleFetchJob(
    private val model: SleepHomeViewModel,
) {
    suspend fun run() {
        val listResp =
            NetworkRequestHelper.request(ApiClient) {
                getSleepArticleListSuspend(SleepArticleListReq(1))
            }
        if (listResp.error != null) {
            return
        }
        listResp.data?.let { sleepArticleListResp ->
            val sleepFaqList = SQLDatabase.getInstance().faqDao().queryAll()
            val alreadyReadIds = sleepFaqList.mapTo(ArrayList(sleepFaqList.size)) { it.faqId }
            // The update is launched on the main scope, so run can return before articles is set.
            MainScope().launch {
                // Negating orderNum sorts in descending order: 5, 9, 2 becomes 9, 5, 2. A null
                // list or a fully read list yields null.
                val sorted =
                    sleepArticleListResp.list?.sortedBy {
                        -it.orderNum
                    }
                val nextUnread = sorted?.firstOrNull { it.id !in alreadyReadIds }
                model.articles.value = nextUnread
            }
        }
    }
}
