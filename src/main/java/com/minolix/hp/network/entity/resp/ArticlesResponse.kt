/*
 * Wraps the article list under the JSON "list" key for list responses.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesResponse(
    @SerializedName("list")
    var list: ArrayList<Articles>
)
