/*
 * Room data access interface for NewsEntity rows; every method is a suspend function run in a
 * transaction.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsDao {


    @Transaction
    @Update
    suspend fun update(vararg entity: NewsEntity)

    /**
     * REPLACE deletes a conflicting row and inserts the new one, returning one row id per
     * argument.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: NewsEntity): List<Long>

    /**
     * IGNORE leaves an existing conflicting row as it is and returns -1 for each argument that was
     * not inserted.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg entity: NewsEntity): List<Long>

    @Transaction
    @Delete
    suspend fun delete(vararg entity: NewsEntity)

    /**
     * Results are ordered newest first by publishTime.
     */
    @Transaction
    @Query("select * from NewsEntity where newsId in (:newsIds) order by publishTime desc")
    suspend fun queryForIds(newsIds: List<Long>): List<NewsEntity>

    /**
     * Returns null when no row has that newsId.
     */
    @Transaction
    @Query("select * from NewsEntity where newsId =:newsIds")
    suspend fun queryForId(newsIds: Long): NewsEntity?

    @Transaction
    @Query("select * from NewsEntity where isRead =1 order by readTime desc")
    suspend fun queryRead(): List<NewsEntity>

    /**
     * Clears the read flag on every row that has it set.
     */
    @Transaction
    @Query("update NewsEntity set isRead = 0 where isRead = 1")
    suspend fun resetReadState()

    @Transaction
    @Query("SELECT COUNT(*) FROM NewsEntity")
    suspend fun count(): Int
}
