/*
 * Room converter between a JSON string column and a message entity, rebuilding its content through
 * MessageConverter.
 */
package com.minolix.hp.db.entity

import androidx.room.TypeConverter

import com.google.gson.JsonElement

import messages.StringDecoder

import json.GsonProvider
class ConversationConverter{
    @TypeConverter
    fun toEntity(json:String?):TorviMexMessageEntity?{
       // Null or whitespace-only text maps to null.
       if(json==null||json.isBlank()){
           return null
       }
        // The JSON is parsed twice: once as a tree to pull out one nested field, once into the
        // entity.
        val origin=GsonProvider.gson().fromJson(json,JsonElement::class.java)
        val extra=origin.asJsonObject.get(StringDecoder.decode("",""))
        val entity=GsonProvider.gson().fromJson(json,TorviMexMessageEntity::class.java)
        // The nested field is re-serialized and converted separately, replacing whatever Gson put
        // into content.
        entity.content=MessageConverter().toEntity(extra.toString())
        return entity
    }

    @TypeConverter
    fun toJson(entity: TorviMexMessageEntity?):String?{
        if(entity==null){
            return null
        }
        // Gson serializes the whole entity, content included.
        return GsonProvider.gson().toJson(entity)
    }
}
