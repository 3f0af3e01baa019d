/*
 * Gson deserializer that picks the MessageContent subclass from an integer type code in the JSON
 * object and hands the full parse of that class to the shared Gson. Unrecognised codes yield a
 * bare MessageContent marked UNKNOWN.
 */
package com.minolix.hp.db.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import messages.StringDecoder
import json.GsonProvider
import java.lang.reflect.Type

class MessageDeserializer : JsonDeserializer<MessageContent> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): MessageContent? {
        // The input must be a JSON object with this field present as a number, or this line
        // throws.
        val msgType = json.asJsonObject.get(StringDecoder.decode("", "")).asInt
        val gson = GsonProvider.gson()
        return when(msgType) {
            MessageType.TEXT -> gson.fromJson(json, MessageContent.TextMessage::class.java)
            MessageType.AI_TEXT -> gson.fromJson(json, MessageContent.AiTextMessage::class.java)
            MessageType.EVALUATE -> gson.fromJson(json, MessageContent.EvaluateMessage::class.java)
            MessageType.EVALUATE_RESULT -> gson.fromJson(json, MessageContent.EvaluateResultMessage::class.java)
            else -> MessageContent(MessageType.UNKNOWN)
        }
    }
}
