/*
 * Room access that stores batches of FAQ records and reads them all back.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FaqDao {
    /**
     * Returns the row id of each inserted entity, in array order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(insertOrUpdate: Array<FaqEntity>): List<Long>

    @Query("select * from FaqEntity ")
    suspend fun queryAll(): List<FaqEntity>
}
