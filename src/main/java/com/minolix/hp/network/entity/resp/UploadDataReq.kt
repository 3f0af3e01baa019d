package com.minolix.hp.network.entity.resp

import x8.b_2

data class UploadDataReq(
    @b_2("bp_list") var bpList: MutableList<SyncDataPressureItem>,
    @b_2("bs_list") var bsList: MutableList<SyncDataBloodGlucoseItem>,
    @b_2("hr_list") var hrList: MutableList<SyncDataHeartRateItem>
)
