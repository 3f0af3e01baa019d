/*
 * Wraps a single sleep article held in the field named guide.
 */
package com.minolix.hp.network.entity.resp

data class SleepArticleResp(
    val guide: SleepArticles
)
