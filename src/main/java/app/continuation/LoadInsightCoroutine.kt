/*
 * Computes the week's step insight, which is the highest and lowest day entries plus a daily
 * average, and posts them as a Triple to insightResult. Rows come from stepDao for the dates given
 * by StepViewModel.weekDates. The average divides the total by the number of days since recording
 * began, capped at 7.
 */
package app.continuation

import app.settings.SettingsStore
import app.ui.binding.roundFloat
import util.DateFormatter
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.StepEntity
import com.minolix.hp.ui.viewmodel.StepViewModel
import java.util.Calendar

/**
 * 加载步数洞察数据
 */
internal suspend fun LoadInsightCoroutine(model: StepViewModel) {
    val today = System.currentTimeMillis()
    val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }.timeInMillis

    val dates = StepViewModel.weekDates(model, today)
    val stepDao = SQLDatabase.getInstance().stepDao()
    val entities = stepDao.query(dates).filterNotNull()

    var maxEntity: StepEntity? = null
    var minEntity: StepEntity? = null
    var total = 0
    for (entity in entities) {
        // The strict > keeps the first of tied maxima, while <= below keeps the last of tied
        // minima.
        if (maxEntity == null || entity.step > maxEntity.step) {
            maxEntity = entity
        }
        if (minEntity == null || entity.step <= minEntity.step) {
            minEntity = entity
        }
        total += entity.step
    }

    // Only the first row's start time is compared with the install time, and the earlier of the
    // two wins; with no rows or a zero start time, the install time is used.
    val currentDayStartTime = entities.getOrNull(0)?.currentDayStartTime ?: 0L
    val firstLaunchTime = SettingsStore.resolveInstallTime()
    val startTime = if (currentDayStartTime > 0L) minOf(firstLaunchTime, currentDayStartTime) else firstLaunchTime
    // 统计天数：从开始记录那天到今天，至少 1 天，最多 7 天
    val startDay = DateFormatter.startOfDay(startTime)
    // A start two days ago gives 2 + 1 = 3 days, a start in the future clamps to 1 day, and a
    // start ten days back caps at 7 days.
    val days = minOf(maxOf(0L, (DateFormatter.startOfDay(System.currentTimeMillis()) - startDay) / 86400000) + 1L, 7L)
    val daily = total.toFloat() / days
    // With no rows, the average is 0.
    val avg = if (entities.isNotEmpty()) daily.roundFloat(2) else 0f
    model.insightResult.value = Triple(maxEntity, minEntity, avg)
}
