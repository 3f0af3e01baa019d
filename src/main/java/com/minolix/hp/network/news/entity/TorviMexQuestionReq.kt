/*
 * Request body where Gson writes askContent as "ask_content"; context may be null, and type
 * defaults to 0.
 */
package com.minolix.hp.network.news.entity

import com.google.gson.annotations.SerializedName

data class TorviMexQuestionReq(
    @SerializedName("ask_content")
    val askContent: String,
    val context: String?,
    val type: Int = 0
)
