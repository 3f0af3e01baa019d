/*
 * Room access for heart-rate readings kept locally until they are synced. Most reads keep only
 * rows with delStatus=1 and sort them newest addTimeStamp first, optionally capped by a count or
 * limited by an inclusive start time. queryUnSynData instead filters on syncStatus>0 and ignores
 * delStatus, and queryCount counts every row from the given time, deleted or not. Inserts replace
 * on the cid key, so writing a reading again, for example after setting its sid, overwrites the
 * stored row. queryNewestTime is not a suspend call and blocks its caller.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * 心率表方法
 */
@Dao
interface HeartRateDao {

    /**
     * 插入或者更新
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(insertOrUpdate: Array<HeartRateEntity>): List<Long>

    /**
     * 有效的 倒序
     */
    @Query(value = "select * from HeartRateEntity where delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryAllEffective(): List<HeartRateEntity>

    /**
     * 根据cid查询有效数据
     */
    @Query(value = "select * from HeartRateEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByCidEffective(cid: Long): List<HeartRateEntity>

    /**
     * 根据 状态码 查询 有效数据
     */
    @Query(value = "select * from HeartRateEntity where bmpStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryByStatusEffective(statusId: Int): List<HeartRateEntity>

    /**
     * 获取 最新更新的那条数据的时间
     */
    @Query(value = "SELECT MAX(addTimeStamp) FROM HeartRateEntity")
    @Transaction
    fun queryNewestTime(): Long

    /**
     * 获取 大于该时间的数据 有效
     */
    @Query(value = "select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long): List<HeartRateEntity>

    /**
     * 删除
     */
    @Delete
    @Transaction
    suspend fun delete(delete: Array<HeartRateEntity>)

    /**
     * 最新的多少条
     */
    @Query(value = "select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryAllEffective(count: Int): List<HeartRateEntity>

    /**
     * 查询最新的没同步的
     */
    @Query(value = "select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryUnSynData(count: Int): List<HeartRateEntity>

    /**
     * 根据时间戳的有效数据
     */
    @Query(value = "select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    @Transaction
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<HeartRateEntity>


    /**
     * 根据时间戳，查个数
     */
    @Query(value = "SELECT COUNT(*) FROM HeartRateEntity WHERE addTimeStamp >=:time")
    @Transaction
    suspend fun queryCount(time: Long): Int

    /**
     * Removes every row, whatever its sync or delete status.
     */
    @Query("delete from HeartRateEntity")
    @Transaction
    suspend fun deleteAll()

    /**
     * Removes rows with syncStatus 0, which HeartRateEntity marks as already synced; rows still
     * marked 1 remain, whether or not they are flagged as deleted.
     */
    @Query("delete from HeartRateEntity where syncStatus=0")
    @Transaction
    suspend fun deleteHasSynData()
}
