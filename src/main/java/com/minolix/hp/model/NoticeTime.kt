package com.minolix.hp.model

/**
 * 提醒时钟数据类
 */
data class NoticeTime(
    /**
     * 时间戳
     */
    var time: Long,
    /**
     * 打开
     */
    var switch: Boolean,
    /**
     * 其它参数
     */
    val otherParams : Map<String, Any>?=null
) {

}
