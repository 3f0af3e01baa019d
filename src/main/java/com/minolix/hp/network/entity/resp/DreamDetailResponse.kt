/*
 * Wraps the one DreamDetail that Gson reads from the JSON key "dream_analysis".
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamDetailResponse(
    @SerializedName("dream_analysis")
    var dreamDetail: DreamDetail
)
