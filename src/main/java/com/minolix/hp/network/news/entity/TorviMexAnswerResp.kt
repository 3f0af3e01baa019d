/*
 * Holds an answer, its context and a Long timestamp, all declared non-null.
 */
package com.minolix.hp.network.news.entity

data class TorviMexAnswerResp(val answer: String, val context: String, val timestamp: Long)
