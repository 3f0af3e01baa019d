/*
 * Holds a Gson-mapped resource response with sound and video lists and the latest resource update
 * time.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

class ActResourcesResp(
    @SerializedName("sound_list")
    val soundList: List<SoundEntity>,
    @SerializedName("video_list")
    val videoList: List<VideoEntity>,
    // 资源最新更新时间
    var lastUpdateTime: Long
)
