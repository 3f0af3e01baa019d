/*
 * Request body carrying a single non-null content string as its only field.
 */
package com.minolix.hp.network.news.entity

data class TorviMexFeedbackReq(val content: String)
