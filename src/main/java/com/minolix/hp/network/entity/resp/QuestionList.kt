package com.minolix.hp.network.entity.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import messages.StringDecoder

@Parcelize
data class QuestionList(val list:List<Question>?):Parcelable {
    override fun toString(): String {
        return StringDecoder.decode("", "") + list + ")"
    }

    override fun hashCode(): Int {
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
}
