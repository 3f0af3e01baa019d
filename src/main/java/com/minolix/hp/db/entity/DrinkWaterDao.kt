/*
 * Room access for daily water-intake rows keyed by a date string, looked up by one date, a list of
 * dates, or a start-time cutoff.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DrinkWaterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: DrinkWaterEntity)

    /**
     * Returns null when no row holds that date.
     */
    @Query(value = "select * from DrinkWaterEntity where date =:date")
    @Transaction
    suspend fun query(date: String): DrinkWaterEntity?

    @Query(value = "select * from DrinkWaterEntity where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): List<DrinkWaterEntity>

    /**
     * The cutoff is inclusive: rows whose currentDayStartTime equals time are returned.
     */
    @Query(value = "select * from DrinkWaterEntity where currentDayStartTime >=:time")
    @Transaction
    suspend fun query(time: Long): List<DrinkWaterEntity>
}
