/*
 * Gson fills these fields from snake_case JSON keys; flags arrive as Int, and only the FCM token
 * flag can be reassigned after parsing.
 */
package com.minolix.hp.model

import com.google.gson.annotations.SerializedName

data class User(
  val id: Long,
  @SerializedName("account_type") val accountType: Int,
  @SerializedName("user_type") val userType: Int,
  @SerializedName("join_time") val joinTime: Long,
  @SerializedName("last_time") val lastTime: Long,
  @SerializedName("is_new_user") val isNewUser: Int,
  /**
   * 更新 fcm 状态
   */
  @SerializedName("update_fcm_token") var updateFcmToken: Int)
