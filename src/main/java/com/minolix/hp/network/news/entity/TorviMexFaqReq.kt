/*
 * Request body with one Int type that defaults to 0 when left out.
 */
package com.minolix.hp.network.news.entity

data class TorviMexFaqReq(val type: Int = 0)
