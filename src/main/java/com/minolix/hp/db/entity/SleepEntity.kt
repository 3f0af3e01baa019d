/*
 * Room table row for one sleep session; an id of 0 lets Room assign the key on insert.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SleepEntity(

    /**
     * 开始时间戳
     */
    var startTime: Long,

    /**
     * 结束时间戳
     */
    var endTime: Long,

    var isEmptyEvent: Boolean,

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

)
