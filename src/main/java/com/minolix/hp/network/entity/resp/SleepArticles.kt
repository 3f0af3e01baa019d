/*
 * Describes a sleep article read from JSON and lets it pass between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which reads the seven
 * fields in the order writeToParcel writes them. The cached bitmap is never written, so a rebuilt
 * article starts with imageBmp null.
 */
package com.minolix.hp.network.entity.resp

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import java.lang.ref.WeakReference

data class SleepArticles(
    val content: String,
    val id: Int,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("order_num")
    val orderNum: Int,
    val title: String,
    val type: Int,
    @SerializedName("update_time")
    val updateTime: Int
) :Parcelable{
    // 使用@Ignore注解来标记Bitmap属性
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null

    /**
     * The reads must follow writeToParcel's order field by field, or values shift into the wrong
     * properties; a null string comes back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeString(imgUrl)
        parcel.writeInt(orderNum)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object through the static CREATOR field that every Parcelable class
     * must provide.
     */
    companion object CREATOR : Parcelable.Creator<SleepArticles> {
        override fun createFromParcel(parcel: Parcel): SleepArticles {
            return SleepArticles(parcel)
        }

        override fun newArray(size: Int): Array<SleepArticles?> {
            return arrayOfNulls(size)
        }
    }

}
