/*
 * Request body carrying one integer module id, which Gson serializes under the key module_id.
 */
package com.minolix.hp.network.entity.req

import com.google.gson.annotations.SerializedName

data class QuestionListReq(
    @SerializedName("module_id")
    val moduleId: Int
)
