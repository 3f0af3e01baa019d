/*
 * Request body carrying one integer user_type, which is 0 when the caller does not pass it.
 */
package com.minolix.hp.network.entity.req

data class UpdateUserType(
    val user_type: Int = 0,
)
