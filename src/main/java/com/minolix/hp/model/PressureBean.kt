package com.minolix.hp.model

import adapter.ItemTypeProvider
import com.minolix.hp.db.entity.BloodPressureEntity

class PressureBean : ItemTypeProvider {

    val type: DataType
    var adPosition = 0
    var blood: BloodPressureEntity? = null

    // The list item view type is the ordinal of the data type
    override fun getItemType(): Int {
        return type.ordinal
    }

    constructor(type: DataType) {
        this.type = type
    }

    constructor(blood : BloodPressureEntity) : this(DataType.Data) {
        this.blood = blood
    }

    constructor(adPosition: Int, type: DataType = DataType.AD1) : this(type) {
        this.adPosition = adPosition
    }

}
