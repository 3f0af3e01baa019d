/*
 * Room table row for one blood glucose reading, with its value, status code, timestamp, remarks
 * and delete and sync flags.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BloodGlucoseEntity")
data class BloodGlucoseEntity(
    @PrimaryKey
    var cid: Long = 0,
    var sid: Long = 0,
    var bloodGlucoseValue: Float,
    var bloodGlucoseStatus: Int,
    var addTimeStamp: Long,
    var remarks: String = "",
    var delStatus: Int = 1,
    var syncStatus: Int = 1
)
