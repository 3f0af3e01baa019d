package com.minolix.hp.network.entity.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import messages.StringDecoder

@Parcelize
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
        result = 31 * result + content.hashCode()
        // a selected option hashes as 1, an unselected one as 0
        result = 31 * result + if (isSelect) 1 else 0
        return result
    }
}
