/*
 * Callback that receives a loaded news item. It pushes the item into the view model's newsDetail
 * and reports the source and flag back to the view model.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.AnalyticsConfig

class NewsRequestCallback(private val viewModel: NewsViewModel, private val source: NewsShowSource, private val result: Boolean) :
    AnalyticsConfig.Callback {
    override fun onData(value: NewsEntity) {
        // The detail is set in a coroutine on the main dispatcher. Because of this, the
        // onNewsLoaded call below can run before newsDetail holds the new value.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.newsDetail.setValue(value)
        }
        viewModel.onNewsLoaded(source, result)
    }

    override fun onComplete() {

    }
}
