/*
 * Wraps either a blood pressure record or an ad slot as one row of a multi-type list, with the row
 * kind taken from its DataType.
 */
package com.minolix.hp.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.minolix.hp.db.entity.BloodPressureEntity

class PressureBean : MultiItemEntity {

    val type: DataType
    var adPosition = 0
    var blood: BloodPressureEntity? = null

    // The list item view type is the ordinal of the data type
    override val itemType: Int
        get() = type.ordinal

    constructor(type: DataType) {
        this.type = type
    }

    constructor(blood : BloodPressureEntity) : this(DataType.Data) {
        this.blood = blood
    }

    /**
     * Ad rows default to the AD1 type; rows made by the other constructors keep adPosition at 0.
     */
    constructor(adPosition: Int, type: DataType = DataType.AD1) : this(type) {
        this.adPosition = adPosition
    }

}
