/*
 * Row model for a multi-type list adapter, which picks each row's layout from itemType.
 */
package com.minolix.hp.model

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.NewsEntity

class ScienceBean(val type: DataType): ItemTypeProvider {
    var newsEntity: NewsEntity?=null
    var articles: ArticlesEntity?=null
    /**
     * Stays -1 unless one of the adPosition constructors sets it.
     */
    var adPosition=-1

    constructor(newsEntity: NewsEntity, type: DataType): this(type) {
        this.newsEntity = newsEntity
    }

    constructor(articles: ArticlesEntity): this(DataType.Data) {
        this.articles = articles
    }

    /**
     * Without an explicit type, this constructor marks the row as DataType.AD6.
     */
    constructor(adPosition: Int): this(DataType.AD6){
        this.adPosition=adPosition
    }


    constructor(adPosition: Int, type: DataType): this(type){
        this.adPosition=adPosition
    }

    /**
     * Uses the DataType ordinal, so reordering DataType constants changes the view type of every
     * row.
     */
    override val itemType: Int
        get() = type.ordinal
}
