/*
 * Row model for the detail list: a head article, a text block or an AD3 native ad slot, with the
 * view type taken from the DataType ordinal.
 */
package com.minolix.hp.model

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import com.ads.base.model.NativeViewType
import com.minolix.hp.db.entity.ArticlesEntity

class ScienceDetailBean(val type: DataType) : ItemTypeProvider {

    var articles: ArticlesEntity?=null
    /**
     * Stays empty unless the String constructor sets it; placeID likewise stays empty unless the
     * ad constructor sets it.
     */
    var content=""
    var placeID=""
    /**
     * Stays Native3 unless the ad constructor supplies another type.
     */
    var nativeType = NativeViewType.Native3


    constructor(articles: ArticlesEntity): this(DataType.Head) {
        this.articles = articles
    }


    constructor(content: String): this(DataType.Data) {
        this.content = content
    }

    constructor(placeID: String, nativeType: NativeViewType): this(DataType.AD3){
        this.placeID = placeID
        this.nativeType = nativeType
    }

    override val itemType: Int
        get() = type.ordinal
}
