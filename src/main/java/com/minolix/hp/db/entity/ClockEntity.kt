/*
 * Room row recording a clock event of one type at a time, with a generated key.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ClockEntity")
data class ClockEntity(
    var type: ClockType,
    var dealTime: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
