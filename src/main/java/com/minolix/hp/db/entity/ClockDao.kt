/*
 * Room access to clock records: a time-window read and an insert that replaces on key conflict.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ClockDao {

    /**
     * The window is half-open: dealTime equal to minTime is included, equal to maxTime excluded.
     */
    @Query("select * from ClockEntity WHERE dealTime>=:minTime and dealTime<:maxTime")
    @Transaction
    suspend fun queryClockEntity(minTime:Long,maxTime:Long): MutableList<ClockEntity>

    /**
     * An entity with id 0 gets a new generated id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateRemindMark(vararg ClockEntity: ClockEntity):List<Long>
}
