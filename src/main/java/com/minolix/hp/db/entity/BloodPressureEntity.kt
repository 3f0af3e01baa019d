/*
 * Room table row for one blood pressure reading, plus in-memory display color and level fields and
 * a space-joined text summary.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.repository.LocalPushSource

@Entity(tableName = "BloodPressureEntity")
data class BloodPressureEntity(
    @PrimaryKey
    var cid: Long = 0,
    var sid: Long = 0,
    var contract: Int,
    var diastole: Int,
    var pulse: Int,
    var addTimeStamp: Long,
    var remarks: String = "",
    var delStatus: Int = 1,
    var syncStatus: Int = 1,
) {
    /**
     * Marked transient, so it is not persisted.
     */
    @Transient
    var color: Int? = null

    @Transient
    var level: LocalPushSource.Level? = null

    /**
     * Example: 120/80, pulse 70, empty remarks gives "120 80 70  " then the timestamp, with a
     * double space.
     */
    fun content(): String = "${contract} ${diastole} ${pulse} ${remarks} ${addTimeStamp}"
}
