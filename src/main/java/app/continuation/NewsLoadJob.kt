/*
 * Starts loading one news item by its newsId. The result is delivered to a NewsRequestCallback
 * that carries the view model, source and flag.
 */
package app.continuation

import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.viewmodel.NewsViewModel
import app.repository.AnalyticsConfig

suspend fun newsLoadJob(entity: NewsEntity, viewModel: NewsViewModel, action: NewsShowSource, result: Boolean) {
    AnalyticsConfig.loadNews(entity.newsId, NewsRequestCallback(viewModel, action, result))
}
