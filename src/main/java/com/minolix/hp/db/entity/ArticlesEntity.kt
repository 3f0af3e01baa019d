/*
 * Room row for one article, keyed by id. It also carries an in-memory image slot. The two helpers
 * below pass entities straight to insertOrUpdate on the caller's thread.
 */
package com.minolix.hp.db.entity

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.lang.ref.WeakReference

/**
 * 健康文章实体库List-ArticlesEntity
 */
@Entity(tableName = "ArticlesEntity")
data class ArticlesEntity(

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
     * 图片链接
     */
    var imgUrl: String,
    /**
     * 背景色
     */
    var bgColor: String,
    /**
     * 标题
     */
    var title: String,
    /**
     * 内容
     */
    var content: String?,
    /**
     * 排序
     */
    var orderNum: Int,
    /**
     * 更新时间
     */
    var updateTime: Int,
    /**
     * 是否查看
     */
    var isRead: Int,
    /**
     * 是否已推送
     */
    var isPushed: Int = 0,
) {

    /**
     * This field is not a column and, being outside the constructor, is not part of equals,
     * hashCode or copy. The weak reference lets the bitmap be reclaimed.
     */
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null
}

fun save(dao: ArticlesDao, vararg entitys: ArticlesEntity) {
    dao.insertOrUpdate(*entitys)
}

/**
 * Kotlin prefers this non-vararg overload for a single-entity call, so such calls bypass the
 * main-thread check in the vararg save.
 */
fun ArticlesDao.save(entity: ArticlesEntity) {
    insertOrUpdate(entity)
}
