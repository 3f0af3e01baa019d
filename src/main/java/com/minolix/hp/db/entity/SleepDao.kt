/*
 * Room data-access interface for sleep sessions and their classify events. Plain annotated queries
 * insert, read, update, count and delete rows. deleteOrUpdateSleepEntity closes a session. It
 * drops the session when it is invalid or has no events. Otherwise it stores the end time, writes
 * duration and average confidence to SettingsStore and MMKV, saves the session id and posts a
 * SleepDurationEvent on the event bus. insetSleepEntityWithLimit prunes rows starting outside a
 * window around now before inserting.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.tencent.mmkv.MMKV
import prefs.PrefsHelper
import messages.StringDecoder
import events.SleepDurationEvent
import app.ui.logDebugWithTag
import app.settings.SettingsStore
import java.util.concurrent.TimeUnit
import kotlin.math.max

@Dao
interface SleepDao {

    /**
     * REPLACE lets an entity whose id already exists overwrite that row; the returned ids follow
     * argument order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSleepEntity(vararg SleepEntity: SleepEntity): List<Long>


    @Query("select * from SleepEntity where id =:id")
    @Transaction
    suspend fun query(id: Long): SleepEntity

    /**
     * Blocking variant of count(), so it must be called off the main thread.
     */
    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    @Transaction
    fun countInWorkThread(sleepId: Long): Int

    /**
     * Newest session first.
     */
    @Query("select * from SleepEntity  order by startTime desc")
    @Transaction
    suspend fun queryAll(): List<SleepEntity>

    @Query("select * from SleepClassifyEventEntity where sleepId =:sleepId")
    @Transaction
    suspend fun querySleepClassifyEvent(sleepId: Long): List<SleepClassifyEventEntity>

    @Query("delete from SleepEntity where id =:id")
    @Transaction
    suspend fun deleteSleepEntity(id: Long)


    @Update
    @Transaction
    suspend fun update(entity: SleepEntity)

    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    @Transaction
    suspend fun count(sleepId: Long): Int

    @Delete
    @Transaction
    suspend fun delete(vararg SleepEntity: SleepEntity)


    /**
     * Every step runs in one transaction, so the row changes commit together.
     */
    @Transaction
    suspend fun deleteOrUpdateSleepEntity(
        id: Long, endTime: Long, isSleepValid: Boolean
    ) {
        // A negative id means there is no session, so nothing is touched.
        if (id < 0) return
        if (isSleepValid) {
            try {
                // A valid session with no classify events is deleted rather than kept.
                if (count(id) <= 0) {
                    deleteSleepEntity(id)
                    return
                }
                val sleepEntity = query(id)
                sleepEntity.endTime = endTime
                sleepEntity.isEmptyEvent = false
                var sleepDuration = 0L
                // Clamped at zero: start 1000 and end 900 give 0, while end 5000 gives 4000.
                sleepDuration = max(0L, endTime - sleepEntity.startTime)
                update(sleepEntity)
                SettingsStore.sleepReportUnread = true
                SettingsStore.lastSleepDuration = sleepDuration
                val durationKey = StringDecoder.decode("", "")
                try {
                    // Falls back to the default MMKV instance when PrefsHelper holds none; a
                    // failure is only printed, so confidence and the event still follow.
                    val mmkv: MMKV = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode(durationKey, sleepDuration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //计算置信率
                val results = querySleepClassifyEvent(id)
                var totalconfidence = 0
                for (result in results) {
                    // Summed as Int; confidences 80, 90 and 70 total 240.
                    totalconfidence += 0 + result.confidence
                }
                // results cannot be empty here because count(id) was positive, so the divisor is
                // at least 1; 240 / 3 gives 80.0.
                val averageConfidence = totalconfidence * 1.0f / results.size

                // toInt() truncates, so 80.6 is stored as 80.
                SettingsStore.sleepConfidence = averageConfidence.toInt()
                val confidenceKey = StringDecoder.decode("", "")
                try {
                    val mmkv: MMKV = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode(confidenceKey, averageConfidence.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                SettingsStore.saveLastSleepId(id)

                StringDecoder.decode("", "").logDebugWithTag(StringDecoder.decode("", ""))

                val event = SleepDurationEvent(
                    sleepDuration, true
                )
                val core = ApplicationScopeViewModelProvider.eventBusCore.value
                val name = SleepDurationEvent::class.java.name
                // Posted under the event class's full name, so subscribers keyed by that name
                // receive it.
                core.postEvent(name, event)

            } catch (e: Exception) {
                // Any failure above is printed and swallowed; steps already done, such as the
                // update, stay in the committed transaction.
                e.printStackTrace()
            }

        } else {
            // Invalid sessions are deleted whether or not they have events.
            deleteSleepEntity(id)

        }
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSleepClassifyEvent(vararg entity: SleepClassifyEventEntity): List<Long>


    /**
     * Counts sessions whose isEmptyEvent is false.
     */
    @Query("SELECT COUNT(*) FROM SleepEntity WHERE isEmptyEvent == 0")
    @Transaction
    suspend fun loadCount(): Int

    /**
     * Returns the latest non-empty session by start time as a list of at most one row, empty when
     * none exists.
     */
    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE isEmptyEvent == 0 ORDER BY startTime DESC LIMIT 1")
    suspend fun queryReport(): List<SleepEntity>

    /**
     *
     * @param startTime Long 时间戳
     * @param endTime Long 时间戳
     * @return SleepEntity? 最近的一条数据，SleepEntity
     */
    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE startTime >= :startTime AND startTime < :endTime ORDER BY startTime DESC LIMIT 1")
    suspend fun queryLatestSleepDataByStartTime(startTime: Long, endTime: Long): SleepEntity?

    /**
     *
     * @param startTime Long 时间戳
     * @param endTime Long 时间戳
     * @return SleepEntity? 最近的一条数据，SleepEntity
     */

    @Transaction
    @Query("SELECT * FROM SleepEntity WHERE endTime >= :startTime AND endTime < :endTime ORDER BY endTime DESC LIMIT 1")
    suspend fun queryLatestSleepDataByEndTime(startTime: Long, endTime: Long): SleepEntity?


    /**
     * 删除开始时间不在 (from, to) 之间的数据
     */

    @Transaction
    @Query("delete from SleepEntity where startTime <= :from or startTime >= :to")
    suspend fun removeDataByOutOfRange(from: Long, to: Long)


    /**
     * Pruning and insert share one transaction. If now is day 100, rows starting at or before day
     * 69 or at or after day 131 are deleted before the new rows go in.
     */
    @Transaction
    suspend fun insetSleepEntityWithLimit(
        vararg SleepEntity: SleepEntity
    ): List<Long> {

        val dura = TimeUnit.DAYS.toMillis(31)
        val from = System.currentTimeMillis() - dura
        // The clock is read twice, so the window can be a few milliseconds wider than 62 days.
        val to = System.currentTimeMillis() + dura
        removeDataByOutOfRange(from, to)
        return insertOrUpdateSleepEntity(*SleepEntity)
    }
}
