/*
 * Request payload carrying feedback content text and an email, both non-null strings.
 */
package com.minolix.hp.network.entity.req

data class FeedbackReq(
    val content: String,
    val email: String
)
