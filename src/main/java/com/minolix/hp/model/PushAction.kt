/*
 * Groups a list of push types with a supplementary list and a coexistence flag.
 */
package com.minolix.hp.model

data class PushAction(
    val list:ArrayList<PushType>,
    val supplementList:ArrayList<PushType> = arrayListOf(),
    var isCoexist : Boolean = false
)
