/*
 * Models chat message payloads as a Parcelable base class that carries a type code and an optional
 * extra string, with nested subclasses for plain text, AI text with a reply, an evaluation vote
 * and an evaluation result. Each class pairs writeToParcel with its own Creator, and the Creator
 * must read fields in exactly the order they were written. Subclasses write only their own fields,
 * and their type code is fixed by the constructor. They do not write ext, so it is null after
 * unparceling. Each CREATOR is exposed as a static field through @JvmField so the Android
 * Parcelable machinery can find it.
 */
package com.minolix.hp.db.entity

import android.os.Parcel
import android.os.Parcelable

open class MessageContent(
    @MessageType
    val msgType: Int,
    val ext:String? = null
): Parcelable {
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(msgType)
        dest.writeString(ext)
    }

    class Creator:Parcelable.Creator<MessageContent> {
        /**
         * Reads the type code and then ext, in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(source: Parcel): MessageContent =
            MessageContent(
                source.readInt(),
                source.readString()
            )

        override fun newArray(size: Int): Array<MessageContent?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageContent> = Creator()
    }

    data class TextMessage(
        val content: String,
    ) : MessageContent(MessageType.TEXT) {

        /**
         * Writes only content; the Creator's non-null assertion holds because content is a
         * non-null String.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
        }

        class Creator :Parcelable.Creator<TextMessage> {
            override fun createFromParcel(source: Parcel): TextMessage =
                TextMessage(
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<TextMessage?> =
                arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextMessage> = Creator()
        }
    }

    data class AiTextMessage(
        var content: String? = null,
        val replayContent: String,
        val replayId: Int,
        var contentShowAll: Boolean = true,
    ) : MessageContent(MessageType.AI_TEXT)  {

        /**
         * The order is content, replayContent, replayId, then the Boolean as an int (1 for true, 0
         * for false). The Creator reads the same four values in the same order and treats any
         * non-zero int as true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            dest.writeString(replayContent)
            dest.writeInt(replayId)
            dest.writeInt(if (contentShowAll) 1 else 0)
        }

        class Creator :Parcelable.Creator<AiTextMessage> {
            override fun createFromParcel(source: Parcel): AiTextMessage =
                AiTextMessage(
                    source.readString(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0
                )

            override fun newArray(size: Int): Array<AiTextMessage?> =
                arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AiTextMessage> = Creator()
        }
    }

    data class EvaluateMessage(
        var evaluateResult : Int,
    ) : MessageContent(MessageType.EVALUATE)  {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The vote is one of the EVALUATE_RESULT_* codes below, for example 1 for a like.
            dest.writeInt(evaluateResult)
        }

        class Creator :Parcelable.Creator<EvaluateMessage> {
            override fun createFromParcel(source: Parcel): EvaluateMessage =
                EvaluateMessage(
                    source.readInt(),
                )

            override fun newArray(size: Int): Array<EvaluateMessage?> =
                arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EvaluateMessage> = Creator()

            /**
             * 未操作
             */
            const val EVALUATE_RESULT_NOT_OPERATED = 0

            /**
             * 点赞
             */
            const val EVALUATE_RESULT_LIKE = 1

            /**
             * 点踩
             */
            const val EVALUATE_RESULT_DISLIKE = 2
        }
    }

    class EvaluateResultMessage() : MessageContent(MessageType.EVALUATE_RESULT) {

        // Placeholder value; the Creator reads it back and discards it
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<EvaluateResultMessage> {
            override fun createFromParcel(source: Parcel): EvaluateResultMessage {
                // Consuming the int keeps the read position in step with what writeToParcel wrote.
                source.readInt()
                return EvaluateResultMessage()
            }

            override fun newArray(size: Int): Array<EvaluateResultMessage?> =
                arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EvaluateResultMessage> = Creator()
        }
    }
}
