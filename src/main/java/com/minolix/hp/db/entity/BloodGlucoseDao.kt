/*
 * Room data-access interface for blood glucose readings, made up entirely of suspend functions. A
 * row with delStatus = 1 is effective, and only effective rows appear in the effective lookups. A
 * row with syncStatus above 0 is unsynced, while rows with syncStatus 0 are what deleteHasSynData
 * removes. Results come newest first by addTimeStamp, and time bounds are inclusive. For example,
 * queryGreaterThanByEffective(1000, 5) returns at most five effective rows with addTimeStamp of
 * 1000 or later.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * 血糖测量实体库-Dao
 */
@Dao
interface BloodGlucoseDao {

    /**
     * 删除
     */
    @Delete
    @Transaction
    suspend fun delete(vararg entitys: BloodGlucoseEntity)

    /**
     * A row with a matching primary key is replaced, which is how a reading changes state. Writing
     * it back with syncStatus changed from 1 to 0 drops it from queryUnSynData and makes it
     * eligible for deleteHasSynData.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entitys: BloodGlucoseEntity): List<Long>

    /**
     * 查询所有有效数据
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where delStatus=1 order by addTimeStamp desc")
    suspend fun queryAllEffective(): List<BloodGlucoseEntity>?

    /**
     * 查询未同步数据
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    suspend fun queryUnSynData(count: Int): List<BloodGlucoseEntity>?


    /**
     * 查询所有有效数据 按降序排序
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryAllEffective(count: Int): List<BloodGlucoseEntity>


    /**
     * 查询所有有效数据 按降序排序 大于等于addTimeStamp
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodGlucoseEntity>

    /**
     * 查询所有有效数据 按降序排序 大于等于addTimeStamp
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodGlucoseEntity>


    /**
     * 查询有效cid的数据
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByCidEffective(cid: Long): List<BloodGlucoseEntity>

    /**
     * 查询指定状态的有效数据
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where bloodGlucoseStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByStatusEffective(statusId: Int): List<BloodGlucoseEntity>

    /**
     * 清空BloodGlucoseEntity
     */
    @Transaction
    @Query("delete from BloodGlucoseEntity")
    suspend fun deleteAll()

    /**
     * 删除已同步数据
     */
    @Transaction
    @Query("delete from BloodGlucoseEntity where syncStatus=0")
    suspend fun deleteHasSynData()
}
