package app.continuation

import util.DateFormatter
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.viewmodel.HealthViewModel
import messages.StringDecoder
import java.util.Date

/** Loads today's water cup count into the view model, 0 if there is no record */
suspend fun loadWaterDataJob(viewModel: HealthViewModel) {
    val today = DateFormatter.formatDate(Date(System.currentTimeMillis()), StringDecoder.decode("", ""))
    val dao = SQLDatabase.getInstance().drinkWaterDao()
    val entity = dao.query(today)
    viewModel.waterCups.value = entity?.cups ?: 0
}
