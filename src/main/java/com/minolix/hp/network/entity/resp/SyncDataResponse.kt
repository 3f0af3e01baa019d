/*
 * Wraps one sync reply: its sync_data content, the max_sequence value and the more field.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataResponse(
    @SerializedName("sync_data") var syncData: SyncDataContent,
    @SerializedName("max_sequence") var maxSequence: Long,
    @SerializedName("more") var more: Int
)
