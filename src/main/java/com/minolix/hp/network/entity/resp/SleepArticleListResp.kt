/*
 * Wraps a list of sleep articles under the field named list.
 */
package com.minolix.hp.network.entity.resp

data class SleepArticleListResp(
    val list: List<SleepArticles>
)
