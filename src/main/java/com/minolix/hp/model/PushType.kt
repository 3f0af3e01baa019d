/*
 * Serializable data class holding a push entry's ids and its name, content, time and description,
 * where the last five can be changed.
 */
package com.minolix.hp.model

import java.io.Serializable

data class PushType(val id: Int, var notifyId: Int, var funName: String, var content: String = "",
                    var time: Long = 0L, var desc: String="", var subFunName: String="") : Serializable
