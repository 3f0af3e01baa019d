/*
 * Holds one pressure record in the shape Gson maps to and from JSON.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Only delStatus and dataTime differ from their JSON keys, delete_status and data_time.
 */
data class SyncDataPressureItem(
    @SerializedName("sid") var sid: Long,
    @SerializedName("cid") var cid: Long,
    @SerializedName("diastole") var diastole: Int,
    @SerializedName("contract") var contract: Int,
    @SerializedName("pulse") var pulse: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("delete_status") var delStatus: Int,
    @SerializedName("data_time") var dataTime: Long,
    @SerializedName("remark") var remark: String
)
