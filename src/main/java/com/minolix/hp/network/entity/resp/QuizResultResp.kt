/*
 * Wraps one QuizResult so the whole response can be parceled. It adds no bytes of its own: writing
 * and reading both go straight to QuizResult.
 */
package com.minolix.hp.network.entity.resp

import android.os.Parcel
import android.os.Parcelable

data class QuizResultResp(
    val result: QuizResult
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizResultResp> {
        override fun createFromParcel(parcel: Parcel): QuizResultResp {
            return QuizResultResp(QuizResult.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<QuizResultResp?> {
            return arrayOfNulls(size)
        }
    }
}
