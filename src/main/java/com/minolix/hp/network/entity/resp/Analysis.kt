/*
 * Carries three analysis texts from Gson-mapped JSON and passes them between Android components as
 * a Parcelable. The write and read sides must use the same field order.
 */
package com.minolix.hp.network.entity.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Analysis(
    val tip: String,              // 通用结论
    @SerializedName("tip_title")
    val tipTitle: String,   // 指标提示标题
    @SerializedName("tip_desc")
    val tipDesc: String            // 指标提示描述
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes tip, tipTitle, then tipDesc; createFromParcel reads back in exactly this order, so
     * reordering either side swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(tipTitle)
        parcel.writeString(tipDesc)
    }

    companion object CREATOR : Parcelable.Creator<Analysis> {
        /**
         * The !! assertions throw if any string in the parcel is null.
         */
        override fun createFromParcel(parcel: Parcel): Analysis {
            return Analysis(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Analysis?> {
            return arrayOfNulls(size)
        }
    }
}
