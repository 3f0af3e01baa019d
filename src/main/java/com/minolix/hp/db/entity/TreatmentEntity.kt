package com.minolix.hp.db.entity

import androidx.appcompat.view.b_2
import androidx.room.Entity
import androidx.room.PrimaryKey
import messages.StringDecoder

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
		androidx.appcompat.view.menu.a_2.l(builder, name, "", "")
		b_2.h(builder, addTime, "", "")
		b_2.h(builder, startTime, "", "")
		b_2.h(builder, endTime, "", "")
		return android.support.v4.media.session.a_2.d(
			builder.append(frequency)
				.append(StringDecoder.decode("", "")).append(colorStyle)
				.append(StringDecoder.decode("", "")), id, ')'
		)
	}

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
