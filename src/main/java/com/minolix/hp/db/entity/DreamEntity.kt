/*
 * A dream row keyed by dreamId, with updateTime driving time-based deletion.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DreamEntity")
data class DreamEntity(
    @PrimaryKey
    val dreamId: Long = 0,
    val dreamDetail: String,
    val updateTime: Long
)
