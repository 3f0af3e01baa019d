package com.minolix.hp.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room 中的数据库实体，短暂保存心率值数据，同步到服务器后，
 * 该数据库删除数据，只作为临时存储作用。
 */
@Entity(tableName = "HeartRateEntity")
data class HeartRateEntity(
    /**
     * 本地心率数据id
     */
    @PrimaryKey
    var cid: Long = 0,
    /**
     * 服务器id，同步后，存入该id
     */
    var sid: Long = 0,
    /**
     * 心率值
     */
    var bmpValue: Int,
    /**
     * 状态码
     */
    var bmpStatus: Int,
    /**
     * 添加时间戳
     */
    var addTimeStamp: Long,
    /**
     * 备注
     */
    var remarks: String = "",
    /**
     * 1 = 有效，0 = 无效
     */
    var delStatus: Int = 1,
    /**
     * 1 = 未同步，0 = 已经同步
     */
    var syncStatus: Int = 1,
    /**
     * hrv值
     */
    @ColumnInfo(defaultValue = "0")
    var hrv: Double = 0.0,
)
