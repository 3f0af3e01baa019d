/*
 * Room type converters that store MessageContent as a JSON string column and rebuild the concrete
 * subclass on read; null or blank text maps to null, and a null entity maps to a null column.
 */
package com.minolix.hp.db.entity

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import json.GsonProvider
class MessageConverter {

    @TypeConverter
    fun toEntity(json: String?): MessageContent? {
        if (json.isNullOrBlank()) {
            return null
        }
        val deserializer = MessageDeserializer()
        return GsonBuilder().registerTypeAdapter(MessageContent::class.java, deserializer)
            .create().fromJson(json, MessageContent::class.java)
    }

    @TypeConverter
    fun toJson(entity: MessageContent?): String? {
        if (entity== null) {
            return null
        }
        return GsonProvider.gson().toJson(entity)
    }
}
