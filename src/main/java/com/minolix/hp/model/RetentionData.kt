/*
 * Pairs a PushType with optional measure, news, article or sleep-article payloads. Each payload
 * defaults to null, so a caller passes only what applies.
 */
package com.minolix.hp.model

import app.repository.MeasureType
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.network.entity.resp.SleepArticles

class RetentionData(var retentionType: PushType, var measureType: MeasureType? = null,
                    var newsEntity: NewsEntity? = null, var articlesEntity: ArticlesEntity? = null, val sleepArticles: SleepArticles? = null)
