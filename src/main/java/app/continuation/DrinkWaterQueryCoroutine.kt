/*
 * Formats the current time with DateFormatter and a decoded argument, queries the drink-water DAO
 * for that date string, and assigns the result to the view model's drinkWaterLiveData.
 */
package app.continuation

import util.DateFormatter
import messages.StringDecoder
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.viewmodel.HealthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class DrinkWaterQueryCoroutine(private val viewModel: HealthViewModel) {
    suspend fun run() {
        val now = System.currentTimeMillis()
        val date = DateFormatter.formatDate(Date(now), StringDecoder.decode("", ""))
        val dao = SQLDatabase.getInstance().drinkWaterDao()
        withContext(Dispatchers.Main) {
            // The query sits inside withContext(Dispatchers.Main), so it runs on the main thread
            // along with the LiveData assignment, which the value setter requires.
            viewModel.drinkWaterLiveData.value = dao.query(date)
        }
    }
}
