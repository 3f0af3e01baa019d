/*
 * Holds the string that Gson reads from the "result" key of the response.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FeedbackResp(
    @SerializedName("result")
    var result: String
)
