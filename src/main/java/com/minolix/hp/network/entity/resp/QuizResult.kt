/*
 * Holds one quiz result, parsed from JSON and passed between components as a Parcelable. The
 * parcel layout starts with four required strings and two nullable strings. An int flag follows,
 * and when it is 1 a count comes next, with each Analysis writing its own record in turn. Reading
 * and writing must stay in step.
 */
package com.minolix.hp.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizResult(
    val score: String,
    /** 测试结论  */
    @SerializedName("test_conclusion")
    val testConclusion: String,
    @SerializedName("test_desc")
    val testDesc: String,
    @SerializedName("img_url")
    val imgUrl: String,
    val personality: String?,
    val feature: String?,
    /** 分析 */
    val analysis: List<Analysis>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizResult> {
            // The !! on the first four reads throws if the parcel holds null there. Flag 0 yields
            // a null list; flag 1 followed by size 2 reads two Analysis records.
            override fun createFromParcel(parcel: Parcel): QuizResult {
                return QuizResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<Analysis>(size).apply {
                            repeat(size) {
                                this += Analysis.CREATOR.createFromParcel(parcel)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<QuizResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        parcel.writeString(testConclusion)
        parcel.writeString(testDesc)
        parcel.writeString(imgUrl)
        parcel.writeString(personality)
        parcel.writeString(feature)
        // A local copy lets the compiler smart-cast the property to non-null.
        val analysis = analysis
        if (analysis == null) {
            // Flag 0 marks a null list, which stays distinct from an empty one, written as flag 1
            // and then size 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(analysis.size)
            analysis.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
