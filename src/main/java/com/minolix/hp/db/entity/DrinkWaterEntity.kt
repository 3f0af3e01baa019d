/*
 * One row per date string, holding that day's cup count and start timestamp.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DrinkWaterEntity")
data class DrinkWaterEntity(
    @PrimaryKey
    var date: String,
    var cups: Int,
    var currentDayStartTime: Long
)
