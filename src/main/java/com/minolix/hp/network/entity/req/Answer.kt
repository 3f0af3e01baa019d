/*
 * Holds one id and idx pair, both Ints, used as AnswerList items.
 */
package com.minolix.hp.network.entity.req

data class Answer(
    val id: Int,
    val idx: Int,
)
