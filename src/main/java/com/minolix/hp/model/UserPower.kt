/*
 * Gson fills these read-only membership fields from snake_case JSON keys, each mapped to a shorter
 * property name; flags such as is_vip and life_time_flag arrive as Int rather than Boolean.
 */
package com.minolix.hp.model

import com.google.gson.annotations.SerializedName

data class UserPower(
  /**
   * subscription_status: 用户订阅状态
   */
  @SerializedName("subscription_status") val status: Int,
  /**
   * is_vip : 用户是否VIP
   */
  @SerializedName("is_vip") val isVip: Int,
  /**
   * vip_expire_time : 用户VIP过期时间
   */
  @SerializedName("vip_expire_time") val expireTime: Long,
  /**
   * vip_left_second : VIP剩余时间
   */
  @SerializedName("vip_left_second") val leftSecond: Long,
  /**
   * life_time_flag : 是否是终身会员
   */
  @SerializedName("life_time_flag") val lifeTimeFlag: Int,
  @SerializedName("item_id") val itemId: String
)
