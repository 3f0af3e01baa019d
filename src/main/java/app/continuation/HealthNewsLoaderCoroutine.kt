/*
 * Requests health-category news through NewsLoader and, in its data callback, converts each entity
 * into a NewsBean whose type depends on whether it has an image or media. Ad entries are
 * interleaved at a fixed interval when AdManager allows them, and a More entry always closes the
 * list. The finished list is assigned to newsLiveData from a coroutine launched on the main
 * dispatcher in viewModelScope.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.news.NewsLoader
import app.repository.AnalyticsConfig
import messages.StringDecoder
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsBean
import com.minolix.hp.ui.viewmodel.HealthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class HealthNewsLoaderCoroutine(
    private val limit: Int,
    private val viewModel: HealthViewModel,
    private val interval: Int,
) {
    suspend fun run() {
        NewsLoader.load(AnalyticsConfig.NewsCategory.HEALTH, null, object : NewsLoader.NewsDataCallback {
            override suspend fun onData(list: ArrayList<NewsEntity>, date: String, page: Int) {
                var limited: List<NewsEntity> = list
                val newsBeans: ArrayList<NewsBean> = ArrayList<NewsBean>()
                // A limit of -1 means no cap. For example, limit 5 with 8 items keeps items 0 to 4
                // through a subList view of the same list.
                if (limit != -1 && list.size > limit) {
                    limited = list.subList(0, limit)
                }
                val adInterval = interval
                var adCount = 0
                var index = 0
                for (news in limited) {
                    // Pre-increment makes position 1-based, so with an interval of 3, ads follow
                    // items 3, 6 and 9.
                    val position = ++index
                    if (news.isHasImage()) {
                        newsBeans.add(NewsBean(news, DataType.Data))
                    } else if (news.isHasMedia()) {
                        newsBeans.add(NewsBean(news, DataType.Data_NoImage_HasMedia))
                    } else {
                        newsBeans.add(NewsBean(news, DataType.Data_NoImage))
                    }
                    // An ad entry follows every adInterval-th news item
                    if (AdManager.isAllowed(StringDecoder.decode("", "")) && position % adInterval == 0) {
                        // Ads are numbered 1, 2, 3 in order of appearance.
                        adCount++
                        newsBeans.add(NewsBean(adCount))
                    }
                }
                // The More entry is appended even when the loader delivers an empty list.
                newsBeans.add(NewsBean(-1, DataType.More))
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.newsLiveData.value = newsBeans
                }
            }

            // Loader errors leave newsLiveData unchanged.
            override suspend fun onError(i: Int): Unit = Unit
        })
    }
}
