/*
 * Room DAO that links news ids to source ids, keyed by the pair, with whole-source deletion
 * through clearList.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsSourceDao {

    /**
     * IGNORE leaves any existing (newsId, source) row untouched, including its publishTime.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insert(dns: Array<out NewsSourceEntity>)

    @Update()
    @Transaction
    suspend fun update(dn:NewsSourceEntity)

    /**
     * Yields null when the pair is not stored.
     */
    @Transaction
    @Query("select * from NewsSourceEntity where newsId=:newsId and source=:source")
    suspend fun query(newsId:Long, source:Int):NewsSourceEntity?

    @Transaction
    @Query("delete from NewsSourceEntity where source=:source")
    suspend fun clearList(source: Int)

    /**
     * REPLACE deletes a conflicting pair's row and inserts the new one, returning one row id per
     * array element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(dns:  Array<out NewsSourceEntity>):List<Long>
}
