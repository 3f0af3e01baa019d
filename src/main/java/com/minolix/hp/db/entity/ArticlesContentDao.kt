/*
 * Room DAO that reads article contents by id (null when absent) or all at once, and upserts them.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ArticlesContentDao {
    @Query("select * from ArticlesContentEntity where id = :id limit 1")
    @Transaction
    suspend fun query(id: Int): ArticlesContentEntity?

    @Query("select * from ArticlesContentEntity")
    @Transaction
    suspend fun queryAll(): List<ArticlesContentEntity>

    /**
     * REPLACE deletes a row with the same primary key and inserts the new one; the row ids come
     * back in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg mood: ArticlesContentEntity): List<Long>
}
