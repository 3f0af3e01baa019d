/*
 * Defines a Room table of dose times, each linked by treatmentId to a TreatmentEntity and deleted
 * with that plan.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 保存每个服药计划服药的具体时间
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
 * A default id of 0 makes Room assign the key on insert.
 */
data class MedicationTimeEntity(
    /***
     * 所属服药计划
     */
    var treatmentId: Long,
    var time: Long,
    var isOn: Boolean,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    )
