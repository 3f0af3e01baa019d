/*
 * Adds one cup to today's water record, capped at the configured daily cups. It then saves the
 * record, updates the drink-water reminder clock and posts refresh and cups-changed events. If the
 * cap is already reached, it only syncs the view model's count and returns, skipping the save and
 * all events.
 */
package app.continuation

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ClockEntity
import com.minolix.hp.db.entity.ClockType
import com.minolix.hp.db.entity.DrinkWaterEntity
import com.minolix.hp.ui.viewmodel.WaterViewModel
import events.CupsChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.StringDecoder
import events.PressureRefreshEvent
import app.settings.SettingsStore
import util.DateFormatter
import java.util.Date
import kotlin.math.max
import kotlin.math.min

suspend fun waterDrinkJob(viewModel: WaterViewModel) {
    //判断今天是否已经创建为分区
    val time = System.currentTimeMillis()
    // Today's date string is the key used to look up the day's record.
    val todayStr = DateFormatter.formatDate(Date(time), StringDecoder.decode("", ""))
    val waterDao = SQLDatabase.getInstance().drinkWaterDao()
    val waterRecord = waterDao.query(todayStr)
    var record: DrinkWaterEntity
    if (waterRecord != null) {
        var tempCups = waterRecord.cups + 1
        // The count is clamped between 1 and SettingsStore.cupsPerDay. For example, with a limit
        // of 8, a count of 3 becomes 4, but a count of 8 stays 8.
        tempCups = min(SettingsStore.cupsPerDay, max(tempCups, 1))
        // An unchanged count means the daily limit was already reached, so nothing is stored.
        if (waterRecord.cups == tempCups) {
            viewModel.cups = waterRecord.cups
            return
        } else {
            waterRecord.cups = tempCups
            record = waterRecord
        }
    } else {
        // The first drink of the day creates a new record starting at one cup.
        val statisticsEntity = DrinkWaterEntity(
            date = todayStr,
            cups = 1,
            currentDayStartTime = DateFormatter.dayTime(time)
        )
        record = statisticsEntity
    }
    viewModel.cups = record.cups

    waterDao.insertOrUpdate(record)
    //更新喝水闹钟状态
    SQLDatabase.getInstance().clockDao()
        .insertOrUpdateRemindMark(ClockEntity(
            ClockType.DRINK_WATER,
            System.currentTimeMillis()
        ))
    //通知看板更新状态
    val refreshEvent = PressureRefreshEvent()
    // The pressure refresh event is posted from the caller's context. Only the cups event below is
    // switched to the main thread.
    val core = ApplicationScopeViewModelProvider.eventBusCore.value
    core.postEvent(PressureRefreshEvent::class.java.name, refreshEvent)
    withContext(Dispatchers.Main) {
        val cupsEvent = CupsChangedEvent(record.cups)
        val mainCore = ApplicationScopeViewModelProvider.eventBusCore.value
        mainCore.postEvent(CupsChangedEvent::class.java.name, cupsEvent)
    }
}
