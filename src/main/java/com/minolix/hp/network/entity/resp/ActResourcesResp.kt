package com.minolix.hp.network.entity.resp

import x8.b_2

class ActResourcesResp(
    @b_2("sound_list")
    val soundList: List<SoundEntity>,
    @b_2("video_list")
    val videoList: List<VideoEntity>,
    // 资源最新更新时间
    var lastUpdateTime: Long
)
