/*
 * Holds a quote's content and day from JSON, plus local request-tracking counters.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

class QuoteOfDay(
    @SerializedName("content")
var content: String,
    @SerializedName("day")
var day: String,
    var lastRequestTime: Long? = 0L,
    var requestCount: Int = 0,
)
