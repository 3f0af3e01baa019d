/*
 * Room data-access interface for the ArticlesEntity table. Every query orders by orderNum
 * descending, so the highest-ranked articles come first. Filters compare the integer flags isRead,
 * isPushed and type by equality, and the queries that hard-code unread use isRead = 0. Reads are
 * suspend functions.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * 健康文章实体库Dao
 */
@Dao
interface ArticlesDao {


    /**
     * This is not a suspend function, so it blocks the thread that calls it. A stored row whose id
     * matches an incoming entity is replaced, and one row id comes back per entity, in order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg entitys: ArticlesEntity): List<Long>


    @Transaction
    @Query("select * from ArticlesEntity order by orderNum desc")
    suspend fun queryAll(): List<ArticlesEntity>?

    /**
     * 是否已查看
     */
    @Transaction
    @Query("select * from ArticlesEntity where isRead =:isRead  order by orderNum desc")
    suspend fun query(isRead: Int): List<ArticlesEntity>?


    /**
     * 是否已查看、已推送
     */
    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int): List<ArticlesEntity>


    /**
     * 是否已查看、已推送、类型
     */
    @Transaction
    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed and type=:type order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int, type: Int): List<ArticlesEntity>


    /**
     * Only rows with isRead 0 are returned. For example, with type 2 and count 3, the three unread
     * type-2 articles with the highest orderNum come back.
     */
    @Transaction
    @Query("select * from ArticlesEntity where type =:type and isRead =0 order by orderNum desc limit :count")
    suspend fun queryByTypeAndNoRead(type: Int, count: Int): List<ArticlesEntity>?


    @Transaction
    @Query("select * from ArticlesEntity where type =:type order by orderNum desc  limit :count")
    suspend fun queryByType(type: Int, count: Int): List<ArticlesEntity>?


    @Transaction
    @Query("select * from ArticlesEntity where isRead =0 order by orderNum desc limit :unReadCount")
    suspend fun queryAll(unReadCount: Int): List<ArticlesEntity>

    /**
     * 查询出没有推送通知的items
     */
    @Transaction
    @Query("select * from ArticlesEntity where isPushed =:isPushed and type=:type order by orderNum desc")
    suspend fun queryNoPush(isPushed: Int, type: Int): List<ArticlesEntity>


    /**
     * 清空ArticlesEntity
     */
    @Transaction
    @Query("delete from ArticlesEntity")
    suspend fun deleteAll()

}
