/*
 * Room DAO for per-news push state, keyed by newsId and type. Plain inserts never overwrite a
 * stored row, while insertOrUpdate does, and clearOut purges rows by publish time.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsPushStatusDao {

    /**
     * IGNORE skips any element whose (newsId, type) pair already exists, so that row's isShowed
     * value survives.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insert(dns:  Array<out NewsPushStatusEntity>)

    @Update()
    @Transaction
    suspend fun update(dn:NewsPushStatusEntity)

    /**
     * Returns null when no row has this (newsId, type) pair.
     */
    @Query("SELECT * FROM NewsPushStatusEntity WHERE newsId=:newsId AND type=:source")
    suspend fun query(newsId: Long, source: Int):NewsPushStatusEntity?

    @Transaction
    @Query("delete from NewsPushStatusEntity where publishTime<:time")
    fun clearOut(time:Long)

    /**
     * REPLACE deletes a conflicting row and inserts this one. It returns one row id per argument,
     * in order, and is not suspending, so callers must leave the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg dns:  NewsPushStatusEntity):List<Long>
}
