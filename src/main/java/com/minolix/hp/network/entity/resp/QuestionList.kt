/*
 * Wraps a nullable list of Question objects so a whole set of questions can pass as one
 * Parcelable. writeTypedList writes each Question through its own writeToParcel, and
 * createFromParcel rebuilds them with Question.CREATOR. A null list is written as null and read
 * back as null.
 */
package com.minolix.hp.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import messages.StringDecoder

data class QuestionList(val list:List<Question>?):Parcelable {
    override fun toString(): String {
        return StringDecoder.decode("", "") + list + ")"
    }

    override fun hashCode(): Int {
        // A null list hashes as 0.
        return list.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when{
            this === other ->{ true }
            other !is QuestionList ->{ false }
            list != other.list ->{ false }
            else ->{ true }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(list)
    }

    companion object CREATOR : Parcelable.Creator<QuestionList> {
        override fun createFromParcel(source: Parcel): QuestionList = QuestionList(source.createTypedArrayList(Question.CREATOR))

        override fun newArray(size: Int): Array<QuestionList?> = arrayOfNulls(size)
    }
}
