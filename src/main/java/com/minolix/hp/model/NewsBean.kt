/*
 * Wraps either a news entity or an ad slot position as a list item tagged with a DataType. The
 * single-Int constructor defaults the type to AD1, and itemType reports that type's ordinal.
 */
package com.minolix.hp.model

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import com.minolix.hp.db.entity.NewsEntity

class NewsBean(val type: DataType) : ItemTypeProvider {
    var news: NewsEntity? = null
    var adPosition = 0

    constructor(news: NewsEntity, type: DataType) : this(type) {
        this.news = news
    }

    constructor(adPosition: Int) : this(DataType.AD1) {
        this.adPosition = adPosition
    }

    constructor(adPosition: Int, type: DataType) : this(type) {
        this.adPosition = adPosition
    }

    override val itemType: Int
        get() = type.ordinal

}
