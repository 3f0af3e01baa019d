/*
 * Room row for one treatment: its name, when it was added, its start and end times, how often it
 * recurs and its colour style. The database generates the id. TreatmentsDao inserts these rows
 * first and copies the returned ids onto the treatment's medication-time and medication-info rows.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import messages.StringDecoder

/**
 * id defaults to 0, which autoGenerate treats as unset, so a new treatment gets a fresh id on
 * insert. A treatment that already carries a stored id replaces that row under the DAO's REPLACE
 * strategy.
 */
@Entity
data class TreatmentEntity(
    var name: String,
    var addTime: Long,
    var startTime: Long,
    var endTime: Long,
    var frequency: Frequency,
    var colorStyle: ColorStyle,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
) {
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(StringDecoder.decode("", ""))
		builder.append(name).append("").append("")
		builder.append(addTime).append("").append("")
		builder.append(startTime).append("").append("")
		builder.append(endTime).append("").append("")
		return builder.append(frequency)
			.append(StringDecoder.decode("", "")).append(colorStyle)
			.append(StringDecoder.decode("", "")).append(id).append(')').toString()
	}

	/**
	 * Compares all seven fields, id included, so two treatments with the same content but
	 * different ids are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TreatmentEntity) return false

		if (name != other.name) return false
		if (addTime != other.addTime) return false
		if (startTime != other.startTime) return false
		if (endTime != other.endTime) return false
		if (frequency != other.frequency) return false
		if (colorStyle != other.colorStyle) return false
		if (id != other.id) return false

		return true
	}

	/**
	 * Folds the same seven fields as equals in the same order, so equal treatments hash alike.
	 */
	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + addTime.hashCode()
		result = 31 * result + startTime.hashCode()
		result = 31 * result + endTime.hashCode()
		result = 31 * result + frequency.hashCode()
		result = 31 * result + colorStyle.hashCode()
		result = 31 * result + id.hashCode()
		return result
	}
}
