/*
 * Holds one indexed answer choice with optional text and a mutable selection flag, and flattens it
 * into an Android Parcel so it can move between components. writeToParcel and createFromParcel
 * must use the same field order: idx, then content, then the flag as an int.
 */
package com.minolix.hp.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import messages.StringDecoder

data class Option(val idx: Int,val content: String? = null,var isSelect:Boolean=false):Parcelable {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            append(idx)
            append("")
            append("")
            append(content)
            append("")
            append("")
            append(isSelect)
            append(')')
        }
    }

    override fun hashCode(): Int {
        var result = idx
        // A null content adds 0 here, so changing isSelect or content on an Option stored in a
        // hash set moves its hash.
        result = 31 * result + content.hashCode()
        // a selected option hashes as 1, an unselected one as 0
        result = 31 * result + if (isSelect) 1 else 0
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idx)
        dest.writeString(content)
        dest.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        /**
         * Reads the fields back in write order, and any flag value other than 1 becomes false.
         */
        override fun createFromParcel(source: Parcel): Option = Option(source.readInt(), source.readString(), source.readInt() == 1)

        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }
}
