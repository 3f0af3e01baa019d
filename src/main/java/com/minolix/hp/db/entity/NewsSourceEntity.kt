/*
 * Room row tying a news id to a source id, with publish time.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import com.minolix.hp.model.NewsShowSource

@Entity(primaryKeys = ["newsId","source"], tableName="NewsSourceEntity")
data class NewsSourceEntity(var newsId:Long=0, var source:Int=NewsShowSource.Health.id, var publishTime:Long=0)
