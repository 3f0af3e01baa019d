/*
 * Pairs one sleep row with every classify event whose sleepId equals its id, loaded by Room as a
 * relation.
 */
package com.minolix.hp.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SleepWithAll(

    @Embedded
    var sleepEntity: SleepEntity,

    @Relation(entityColumn = "sleepId", parentColumn = "id")
    var sleepClassifyEventList: List<SleepClassifyEventEntity>,

    )
