/*
 * Bundles three mutable record lists into one object that Gson maps to bp_list, bs_list and
 * hr_list.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class UploadDataReq(
    @SerializedName("bp_list") var bpList: MutableList<SyncDataPressureItem>,
    @SerializedName("bs_list") var bsList: MutableList<SyncDataBloodGlucoseItem>,
    @SerializedName("hr_list") var hrList: MutableList<SyncDataHeartRateItem>
)
