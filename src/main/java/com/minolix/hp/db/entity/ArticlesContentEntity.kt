package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 文章内容对象-ArticlesContentEntity
 */
@Entity(tableName = "ArticlesContentEntity")
data class ArticlesContentEntity(

    /**
     * 标识id
     */
    @PrimaryKey
    var id: Int,
    /**
     * 类型
     */
    var type: Int,
    /**
     * 内容
     */
    var content: String,
    /**
     * 更新时间
     */
    var updateTime: Int,
)
