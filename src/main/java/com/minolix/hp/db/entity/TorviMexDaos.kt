/*
 * Three Room DAOs for the FAQ, messages and conversations; each one upserts by primary key with
 * REPLACE.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TorviMexFaqDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg faq: TorviMexFaqEntity): List<Long>

    @Query("select * from TorviMexFaqEntity where type = :type")
    suspend fun queryAll(type: Int): List<TorviMexFaqEntity>
}

@Dao
interface TorviMexMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg message: TorviMexMessageEntity): List<Long>

    /**
     * Oldest first, by the time set when the entity is created unless one is given.
     */
    @Query("select * from TorviMexMessageEntity where conversationId = :conversationId order by time")
    suspend fun query(conversationId: Long): List<TorviMexMessageEntity>

    /**
     * Messages carry no foreign key to their conversation, so deleting a conversation leaves them
     * until this is called.
     */
    @Query("delete from TorviMexMessageEntity where conversationId = :conversationId")
    suspend fun deleteByConversation(conversationId: Long)
}

@Dao
interface TorviMexConversationDao {
    /**
     * An entity with id 0 is inserted as a new row, and the generated id returned here is the
     * value messages use as conversationId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(conversation: TorviMexConversationEntity): Long

    @Query("select * from TorviMexConversationEntity order by updateTime desc")
    suspend fun queryAll(): List<TorviMexConversationEntity>

    @Delete
    suspend fun delete(conversation: TorviMexConversationEntity)
}
