/*
 * Pairs the text of one step with its index.
 */
package com.minolix.hp.network.entity.resp

data class Step(
    var describe: String,
    var index: Int
)
