/*
 * Generic reply wrapper pairing an integer code and optional message with a typed result.
 */
package com.minolix.hp.model

data class CommonResult<T>(
    val code: Int,
    val msg: String?,
    val result: T,
)
