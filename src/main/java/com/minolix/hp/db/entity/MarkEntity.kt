package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import util.DateFormatter
@Entity(
    indices = [Index(value = ["treatmentId"])],
    foreignKeys = [ForeignKey(
        entity = TreatmentEntity::class,
        parentColumns = ["id"],
        childColumns = ["treatmentId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class MarkEntity(
    /**
     * 所属服药计划
     */
    var treatmentId: Long,
    var targetTimeId: Long,
    /**
     * 标记的时间
     */
    var markTime: Long,
    /**
     * 标记完成状态
     */
    var state: MarkState,
    /**
     * 保存服药计划时会自增生成id
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) {

    // The stored state only applies while the given time falls on the same day as the mark.
    fun getCurRealState(currentTime: Long? = null): MarkState? {
        return (currentTime ?: System.currentTimeMillis()).takeIf { DateFormatter.isSameDay(it, markTime) }
            ?.let { state }
    }
}
