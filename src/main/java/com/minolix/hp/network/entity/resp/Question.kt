/*
 * Holds one question with an id, optional text and its Option answers, and can be written to and
 * rebuilt from an Android Parcel. The parcel carries id, content and then the options as a typed
 * list. createFromParcel reads them back in that same order, using Option.CREATOR for each
 * element.
 */
package com.minolix.hp.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import messages.StringDecoder

data class Question(val id:Int,val content:String?=null,val list:List<Option>):Parcelable {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            append(id)
            append("")
            append("")
            append(content)
            append("")
            append("")
            append(list)
            append(')')
        }
    }

    override fun hashCode(): Int {
        var result = id
        // A null content contributes 0 to the hash.
        result = 31 * result + content.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when{
            this === other ->{ true }
            other !is Question ->{ false }
            id != other.id ->{ false }
            content != other.content ->{ false }
            // List comparison is element-wise and order-sensitive, so it uses Option's generated
            // equals, which includes isSelect: the same question with a different option selected
            // is not equal.
            list != other.list ->{ false }
            else -> true
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(content)
        dest.writeTypedList(list)
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        /**
         * The !! requires a non-null list in the parcel, which writeToParcel provides because list
         * is non-nullable.
         */
        override fun createFromParcel(source: Parcel): Question = Question(source.readInt(), source.readString(), source.createTypedArrayList(Option.CREATOR)!!)

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }
}
