/*
 * Request payload whose two Int fields Gson writes as is_complete and cur_gcoin respectively.
 */
package com.minolix.hp.network.entity.req

import com.google.gson.annotations.SerializedName

data class InviteInfoReq(
    @SerializedName("is_complete") val isComplete: Int,  //是否已完成
    @SerializedName("cur_gcoin") val curGcoin: Int,  //当前金币数
)
