/*
 * Clears the news read state in the database, then starts a reload of the news list.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.viewmodel.ReadNewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetReadStateContinuation(
    private val viewModel: ReadNewsViewModel
) {
    suspend fun execute() {
        SQLDatabase.getInstance().newsDao().resetReadState()
        // Reload the news list once the read flags are cleared
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            LoadNewsCoroutine(viewModel).execute()
        }
    }
}
