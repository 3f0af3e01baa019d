package com.minolix.hp.network.entity.resp

import x8.b_2

data class SyncDataPressureItem(
    @b_2("sid") var sid: Long,
    @b_2("cid") var cid: Long,
    @b_2("diastole") var diastole: Int,
    @b_2("contract") var contract: Int,
    @b_2("pulse") var pulse: Int,
    @b_2("status") var status: Int,
    @b_2("delete_status") var delStatus: Int,
    @b_2("data_time") var dataTime: Long,
    @b_2("remark") var remark: String
)
