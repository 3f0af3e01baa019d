/*
 * Defines a Room table of medicines, each row tied by treatmentId to a TreatmentEntity row and
 * removed along with it through the cascading foreign key.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 保存每个服药计划的药品及对应信息
 */
@Entity(
    indices = [Index(value = ["treatmentId"])],
    foreignKeys = [ForeignKey(
        entity = TreatmentEntity::class,
        parentColumns = ["id"],
        childColumns = ["treatmentId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Leaving id at 0 lets Room generate the key when the row is inserted.
 */
data class MedicationInfoEntity(
    /***
     * 所属服药计划
     */
    var treatmentId: Long,
    var name: String,
    /**
     * 总量
     */
    var all: Float,
    /**
     * 每次剂量
     */
    var once: Float,

    /**
     * 用药单位（粒/毫升等等）
     */
    var unit: String,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

)
