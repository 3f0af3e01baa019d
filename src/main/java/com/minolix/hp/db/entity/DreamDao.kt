/*
 * Room access for the DreamEntity table: each dream is written whole with replace-on-conflict,
 * read back by dreamId, and removed either entirely or by updateTime. Every call here is a suspend
 * function except hasDreamWithId, which blocks its caller until the query returns.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DreamDao {
    /**
     * 插入或者更新
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(insertOrUpdate: DreamEntity)

    /**
     * 根据dreamId查询对象
     */
    @Query(value = "select * from DreamEntity where dreamId =:id limit 1")
    @Transaction
    suspend fun queryDreamEntity(id: Long): DreamEntity?

    @Query(value = "SELECT EXISTS(SELECT 1 FROM DreamEntity WHERE dreamId = :dreamId)")
    fun hasDreamWithId(dreamId: Long): Boolean

    /**
     * Ids come back in no set order, since the query has no ORDER BY; an empty table gives an
     * empty list.
     */
    @Query("SELECT dreamId FROM DreamEntity")
    suspend fun queryAllDreamIds(): List<Long>

    /**
     * Clears every row and, unlike deleteByTime, reports no count.
     */
    @Query(value = "DELETE FROM DreamEntity")
    @Transaction
    suspend fun deleteAll()

    /**
     * 根据时间删除
     */
    @Query(value = "DELETE FROM DreamEntity WHERE updateTime<:time")
    @Transaction
    suspend fun deleteByTime(time: Long): Int
}
