/*
 * Groups Answer entries under a module id that Gson serializes as module_id.
 */
package com.minolix.hp.network.entity.req

import com.google.gson.annotations.SerializedName

data class AnswerList(
    @SerializedName("module_id") val moduleId: Int,
    val list: List<Answer>,
)
