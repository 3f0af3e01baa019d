/*
 * Wraps the quote under the JSON key info, which may be null.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class QuoteOfDayResp(
    @SerializedName("info")
    var info: QuoteOfDay?,
)
