/*
 * Holds the list array of quiz modules from one response.
 */
package com.minolix.hp.network.entity.resp

data class QuizModuleResp(val list: List<QuizModuleList>)
