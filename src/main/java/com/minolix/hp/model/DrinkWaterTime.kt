package com.minolix.hp.model

/**
 * 喝水提醒数据类
 */
data class DrinkWaterTime(
    /**
     * 时间戳
     */
    var time: Long,
    /**
     * 是否打开
     */
    var isOn: Boolean
) {

}
