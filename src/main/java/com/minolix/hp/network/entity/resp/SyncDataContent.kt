/*
 * Bundles one sync payload as three item lists, read from the bp_list, bs_list and hr_list keys.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class SyncDataContent(
    @SerializedName("bp_list") var bpList: List<SyncDataPressureItem>,
    @SerializedName("bs_list") var bsList: List<SyncDataBloodGlucoseItem>,
    @SerializedName("hr_list") var hrList: List<SyncDataHeartRateItem>
)
