/*
 * Reads and writes one step-count row per date string, keyed by that date. Each row also stores
 * the start time of its day as a Long, which the time-range query and the newest-time query
 * compare against.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StepDao {
    /**
     * REPLACE overwrites any row that has the same date key, so saving a day again updates its
     * count. One row id comes back per argument, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg treatmentEntity: StepEntity): List<Long?>

    @Query("select * from StepEntity where date =:date")
    @Transaction
    fun query(date: String): StepEntity?

    @Query("select * from StepEntity where currentDayStartTime >=:time")
    @Transaction
    suspend fun query(time: Long): List<StepEntity?>

    @Query("select * from StepEntity where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): List<StepEntity?>

    /**
     * Finds the most recent day by comparing currentDayStartTime values, not the date strings.
     */
    @Query("SELECT MAX(currentDayStartTime) FROM StepEntity")
    @Transaction
    fun queryNewestTime(): Long
}
