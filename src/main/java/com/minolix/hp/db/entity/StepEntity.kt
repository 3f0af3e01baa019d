/*
 * Room row holding one day's step count, with the date string as primary key and
 * currentDayStartTime giving that day's start as a Long. StepDao writes these rows and filters
 * them. The equality and hashing below both use all three fields.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import messages.StringDecoder

@Entity(tableName = "StepEntity")
data class StepEntity(
    @PrimaryKey
    var date: String,
    var step: Int,
    var currentDayStartTime: Long,
) {
	/**
	 * Builds the text from a decoded prefix, then date, step and currentDayStartTime, and ends it
	 * with ')'.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(StringDecoder.decode("", ""))
		builder.append(date).append("").append("")
		builder.append(step).append("").append("")
		return builder.append(currentDayStartTime).append(')').toString()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StepEntity) return false

		if (date != other.date) return false
		if (step != other.step) return false
		if (currentDayStartTime != other.currentDayStartTime) return false

		return true
	}

	/**
	 * Combines the fields in declaration order with multiplier 31. For example, date hash h, step
	 * 5 and time hash t give 31*(31*h+5)+t.
	 */
	override fun hashCode(): Int {
		var result = date.hashCode()
		result = 31 * result + step
		result = 31 * result + currentDayStartTime.hashCode()
		return result
	}
}
