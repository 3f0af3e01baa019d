/*
 * Paging request whose two Int fields Gson writes as page_no and page_size.
 */
package com.minolix.hp.network.entity.req

import com.google.gson.annotations.SerializedName

data class CommonPageReq(
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("page_size") val pageSize: Int,
)
