/*
 * Publishes a prepared list of recommended news entries by assigning it to the view model's
 * recommendNews.
 */
package app.continuation

import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.ui.viewmodel.NewsViewModel

fun recommendPostJob(
    viewModel: NewsViewModel,
    result: ArrayList<InfoDetailBean<NewsEntity>>
) {
    viewModel.recommendNews.value = result
}
