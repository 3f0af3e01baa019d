/*
 * Holds mutable login state, auth response, third-party login and request time.
 */
package com.minolix.hp.model

import com.minolix.hp.network.entity.resp.AuthResp

data class UserInfoModel(
  var isLogin: Boolean,
  var model: AuthResp?,
  var thirdLogin: ThirdLogin?,
  /**
   * 最近一次请求接口的时间
   */
  var lastReqTime: Long) {
}
