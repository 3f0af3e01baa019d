/*
 * Fetches recommended articles for one FAQ type and drops any whose id is recorded as read in the
 * local FAQ table. It appends a separator row, an optional header ad and the remaining articles
 * with interleaved ads to the shared items list, then publishes that list to the detail view
 * model.
 */
package app.continuation

import app.ads.AdManager
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.network.entity.req.SleepArticleListReq
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.ui.viewmodel.FaqDetailViewModel
import messages.StringDecoder
import app.api.ApiClient
import network.NetworkRequestHelper

internal class FaqRecommendLoader(
    private val faqType: Int,
    private val items: ArrayList<InfoDetailBean<SleepArticles>>,
    private val detailModel: FaqDetailViewModel,
) {

    suspend fun load() {
        val (resp, error) = NetworkRequestHelper.request(ApiClient) {
            getSleepArticleListSuspend(SleepArticleListReq(faqType))
        }
        // A request error or a null body returns early, so items is left unchanged and nothing is
        // published.
        if (error != null) return
        val body = resp ?: return

        val readIds = SQLDatabase.getInstance().faqDao()
            .queryAll()
            .map { it.faqId }

        items.add(InfoDetailBean(DataType.Data_Line_14))
        val adPlacementCode = if (faqType == 1) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        if (AdManager.isAllowed(adPlacementCode)) {
            items.add(InfoDetailBean(adPlacementCode, DataType.AD4))
        }

        // Read ids come from every stored FAQ record, so an article read at any time is skipped.
        val unread = body.list.filterNot { it.id in readIds }
        // numbers the inline ads in the order they are added
        var adIndex = 1
        unread.forEachIndexed { index, article ->
            items.add(InfoDetailBean(article, DataType.Data_Recommend))
            val adCode = if (faqType == 1) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            // An ad follows every third unread article: with 7 unread, ads come after the 3rd and
            // 6th, with suffixes 1 and 2 on the ad code.
            if (AdManager.isAllowed(adCode) && (index + 1) % 3 == 0) {
                items.add(InfoDetailBean("$adCode$adIndex", DataType.AD16))
                adIndex++
            }
        }
        // Items is only appended to, never cleared, so a repeated load adds to what an earlier one
        // left.
        detailModel.recommendItems.value = items
    }
}
