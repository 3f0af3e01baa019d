/*
 * Request payload whose sole field is one non-null token string value.
 */
package com.minolix.hp.network.entity.req

data class FCMReq(val token: String)
