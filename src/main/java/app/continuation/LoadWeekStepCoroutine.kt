/*
 * Builds a step list for the week: each date from weekDates first gets a zero-step placeholder,
 * then stored rows replace their placeholders. The total of the accepted rows is divided by the
 * days since recording began, capped at 7. The rounded average and the list are posted as a Pair
 * to weekResult.
 */
package app.continuation

import android.util.ArrayMap
import app.settings.SettingsStore
import app.ui.binding.debug
import app.ui.binding.roundFloat
import util.DateFormatter
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.StepEntity
import com.minolix.hp.ui.viewmodel.StepViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import messages.StringDecoder

/**
 * 加载一周步数数据
 */
internal suspend fun LoadWeekStepCoroutine(vm: StepViewModel) {
    val arrayMap = ArrayMap<String, StepEntity>()
    val cid = System.currentTimeMillis()
    val weekDates = StepViewModel.weekDates(vm, cid)
    for (date in weekDates) {
        // The placeholder's time is the parsed date in milliseconds, or -1 if parsing fails; the
        // placeholder is added either way.
        val time = try {
            SimpleDateFormat(StringDecoder.decode("", ""))
                .parse(date)
                .time
        } catch (e: ParseException) {
            e.printStackTrace()
            -1L
        }
        arrayMap[date] = StepEntity(date, 0, time)
    }
    val stepDao = SQLDatabase.getInstance().stepDao()
    val entities = stepDao.query(weekDates).filterNotNull()
    var total = 0
    for (entity in entities) {
        val formatDate = DateFormatter.format(
            entity.currentDayStartTime,
            StringDecoder.decode("", "")
        )
        // A row is used only when its date string equals its own start time formatted back; other
        // rows are ignored and left out of the total.
        if (entity.date == formatDate) {
            arrayMap[entity.date] = entity
            total += entity.step
        }
    }
    (StringDecoder.decode("", "") + arrayMap).debug()
    // Uses the same start-time and day-count rule as the insight, so a start two days ago divides
    // the total by 3.
    val currentDayStartTime = entities.getOrNull(0)?.currentDayStartTime ?: 0L
    val firstLaunchTime = SettingsStore.resolveInstallTime()
    val startTime = if (currentDayStartTime > 0L) minOf(firstLaunchTime, currentDayStartTime) else firstLaunchTime
    // 统计天数：从开始记录那天到今天，至少 1 天，最多 7 天
    val startDay = DateFormatter.startOfDay(startTime)
    val days = minOf(maxOf(0L, (DateFormatter.startOfDay(System.currentTimeMillis()) - startDay) / 86400000) + 1L, 7L)
    // With no accepted rows, the total stays 0, so the average is 0.
    val avg = total.toFloat() / days
    // The map's values are copied into a new ArrayList.
    vm.weekResult.value = Pair(avg.roundFloat(2), ArrayList(arrayMap.values))
}
