/*
 * Holds chapters read from a JSON key named list. With no SerializedName, Gson matches the field
 * name directly.
 */
package com.minolix.hp.network.entity.resp

class ChapterListResp(
    val list: List<ChapterEntity>
)
