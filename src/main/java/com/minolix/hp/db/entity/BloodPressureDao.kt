/*
 * Room queries over blood pressure rows: live readings newest first, optionally after a time or
 * capped in count, plus unsynced batches and bulk deletes.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BloodPressureDao {

    /**
     * Only rows with delStatus 1 count as live, so soft-deleted rows stay in the table but are
     * skipped here.
     */
    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC")
    suspend fun queryAllEffective(): List<BloodPressureEntity>

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC limit :count")
    suspend fun queryAllEffective(count:Int): List<BloodPressureEntity>

    /**
     * The time bound is inclusive, so a reading stamped exactly at time is returned.
     */
    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC")
    suspend fun queryGreaterThanByEffective(time:Long): List<BloodPressureEntity>

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC limit :count ")
    suspend fun queryGreaterThanByEffective(time:Long,count: Int): List<BloodPressureEntity>

    /**
     * This ignores delStatus, so soft-deleted rows still pending sync are picked up too; new
     * entities default to syncStatus 1 and qualify.
     */
    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE syncStatus>0 ORDER BY addTimeStamp DESC limit :count")
    suspend fun queryUnSynData(count: Int):List<BloodPressureEntity>


    /**
     * REPLACE overwrites an existing row with the same cid and returns one row id per argument.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg BloodPressureEntity: BloodPressureEntity):List<Long>

    @Transaction
    @Delete
    suspend fun delete(vararg BloodPressureEntity: BloodPressureEntity)

    @Transaction
    @Query("delete FROM BloodPressureEntity")
    suspend fun deleteAll()

    /**
     * Rows with syncStatus 0 are removed whether or not they are soft-deleted.
     */
    @Transaction
    @Query("delete FROM BloodPressureEntity WHERE syncStatus=0")
    suspend fun deleteHasSynData()

}
