/*
 * Room row for one sleep classify event from Play services location. It is owned by a SleepEntity
 * row through sleepId and removed with it.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.android.gms.location.SleepClassifyEvent

/**
 * CASCADE deletes these events when their SleepEntity is deleted, and the sleepId index serves
 * that lookup.
 */
@Entity(
        indices = [Index("sleepId")],
        foreignKeys = [
            ForeignKey(entity = SleepEntity::class,
                    parentColumns = ["id"],
                    childColumns = ["sleepId"],
                    onDelete = ForeignKey.CASCADE)
        ]
)
/**
 * With id left at 0, Room generates the key on insert.
 */
data class SleepClassifyEventEntity(
        val sleepId: Long,
        var confidence: Int,
        var light: Int,
        var timestamp: Long,     /** 设备时间自 1970 年的毫秒数*/
        var motion: Int,
        @PrimaryKey(autoGenerate = true)
        val id: Long = 0, ) {

    companion object {
        /**
         * Copies confidence, light, timestampMillis and motion; sleepId must name an existing
         * SleepEntity, or the insert fails its foreign key.
         */
        fun from(sleepId: Long, event: SleepClassifyEvent):SleepClassifyEventEntity =
                SleepClassifyEventEntity(sleepId,
                        event.confidence,
                        event.light,
                        event.timestampMillis,
                        event.motion)
    }
}
