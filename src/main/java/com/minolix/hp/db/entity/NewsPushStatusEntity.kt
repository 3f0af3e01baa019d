/*
 * Room row for one news item under one source type, holding its publish time and isShowed flag;
 * Gson names match the column names.
 */
package com.minolix.hp.db.entity

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.minolix.hp.model.NewsShowSource

/**
 * The composite key allows one row per (newsId, type) pair.
 */
@Entity(primaryKeys = ["newsId","type"], tableName="NewsPushStatusEntity")
data class NewsPushStatusEntity(@SerializedName("newsId") var newsId:Long=0, @SerializedName("type") var type:Int=NewsShowSource.Health.id, @SerializedName("publishTime")var publishTime:Long=0, @SerializedName("isShowed")var isShowed:Int=0)
