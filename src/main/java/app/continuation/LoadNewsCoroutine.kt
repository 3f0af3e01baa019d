package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.viewmodel.ReadNewsViewModel

/** Loads the news the user has read, newest first, into [viewModel]. */
class LoadNewsCoroutine(private val viewModel: ReadNewsViewModel) {
    suspend fun execute() {
        viewModel.readNews.postValue(SQLDatabase.getInstance().newsDao().queryRead())
    }
}
