/*
 * Holds one row of a mixed list. The constructor chosen sets the DataType and fills only the
 * fields that row kind uses, leaving the rest at empty-string or null defaults. itemType exposes
 * the DataType ordinal as the view type for the multi-item adapter library, so reordering DataType
 * constants changes which layout each row gets.
 */
package com.minolix.hp.model

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import com.minolix.hp.db.entity.NewsEntity

class InfoDetailBean<T>(val type: DataType) : ItemTypeProvider {
    var newsEntity: NewsEntity? = null
    var link: String = ""
    var title: String = ""
    var imageUrl: String = ""
    var info: T? = null
    var splitContent: String = ""

    var placeID:String = ""

    var isVideoReady = false

    constructor(info: T, type: DataType) : this(type) {
        this.info = info
    }

    // The extra parameter only tells this constructor apart from (info, type)
    constructor(newsEntity: NewsEntity, type: DataType, dummy: Int) : this(type) {
        this.newsEntity = newsEntity
    }

    /**
     * Plain text rows are always typed DataType.Data here; the other single-purpose constructors
     * below fix their own types the same way.
     */
    constructor(info: T, splitContent: String) : this(DataType.Data) {
        this.info = info
        this.splitContent = splitContent
    }

    constructor(link: String, title: String) : this(DataType.Data_Link) {
        this.link = link
        this.title = title
    }

    constructor(imageUrl: String) : this(DataType.Data_Image) {
        this.imageUrl = imageUrl
    }

    constructor(placeID: String, type: DataType) : this(type) {
        this.placeID = placeID
    }


    override val itemType: Int
        get() = type.ordinal
}
