package com.minolix.hp.network.entity.resp

import x8.b_2

data class SyncDataContent(
    @b_2("bp_list") var bpList: List<SyncDataPressureItem>,
    @b_2("bs_list") var bsList: List<SyncDataBloodGlucoseItem>,
    @b_2("hr_list") var hrList: List<SyncDataHeartRateItem>
)
