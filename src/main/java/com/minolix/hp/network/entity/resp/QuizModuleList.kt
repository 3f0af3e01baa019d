/*
 * Holds one quiz module parsed from a JSON response, with snake_case keys mapped through
 * SerializedName, and passes it between Android components as a Parcelable. getHealthQuizTitle
 * turns the numeric type into a localized title from app string resources and falls back to the
 * server title. writeToParcel and CREATOR share one fixed layout: two ints, five nullable strings,
 * then three ints.
 */
package com.minolix.hp.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.google.gson.annotations.SerializedName

/**
 * 问答模块列表
 */
data class QuizModuleList(
    val id: Int, val type: Int,
    /** 测试模块图片URL */
    @SerializedName("img_url")
    val imgUrl: String? = null,
    val quote: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val content: String? = null,
    /** 问题数量 */
    @SerializedName("question_count")
    val questionCount: Int,
    /** 答题时长（分钟） */
    @SerializedName("cost_minute")
    val costMinute: Int,
    /** 模块测试人数 */
    @SerializedName("people_count")
    val peopleCount: Int
) : Parcelable {

    /**
     * Picks a title by matching type against the companion codes. For example, type 2 returns the
     * Depression string resource, while type 3 or any other unlisted code returns title, or an
     * empty string when title is null.
     */
    fun getHealthQuizTitle(): String {
        return when (type) {
            QUIZ_TYPE_MBTI -> {
                Ktx.app.getString(R.string.blood_pressure_Mbti_Test159)
            }

            QUIZ_TYPE_DEPRESSION -> {
                Ktx.app.getString(R.string.blood_pressure_Depression_Test1)
            }
            QUIZ_TYPE_INSOMNIA_ASSESSMENT -> {
                Ktx.app.getString(R.string.blood_pressure_Sleepless_Test1)
            }

            QUIZ_TYPE_SLEEP_APNEA -> {
                Ktx.app.getString(R.string.blood_pressure_SleepApnea_Test1)
            }
            else -> title ?: ""
        }
    }

    /**
     * Type codes compared against the server's type field; no constant here has the value 3.
     */
    companion object {
        /** MBTI */
        const val QUIZ_TYPE_MBTI = 1

        const val QUIZ_TYPE_DEPRESSION = 2

        /**
         * Declared before code 4 with no effect, since each constant is matched by value alone.
         */
        const val QUIZ_TYPE_SLEEP_APNEA = 5

        /** 失眠自测 */
        const val QUIZ_TYPE_INSOMNIA_ASSESSMENT = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizModuleList> {
            // Reads fields in exactly the order writeToParcel writes them. readString may return
            // null, which the nullable string fields accept.
            override fun createFromParcel(parcel: Parcel): QuizModuleList {
                return QuizModuleList(
                    id = parcel.readInt(),
                    type = parcel.readInt(),
                    imgUrl = parcel.readString(),
                    quote = parcel.readString(),
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    content = parcel.readString(),
                    questionCount = parcel.readInt(),
                    costMinute = parcel.readInt(),
                    peopleCount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<QuizModuleList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only predicates here are for MBTI and insomnia; other types are checked by comparing
     * type directly.
     */
    fun isMBTI() = type == QUIZ_TYPE_MBTI

    fun isAssessment() = type == QUIZ_TYPE_INSOMNIA_ASSESSMENT

    /**
     * Any field added, removed or reordered here must be changed in createFromParcel too, or later
     * fields will read the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(imgUrl)
        parcel.writeString(quote)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(content)
        parcel.writeInt(questionCount)
        parcel.writeInt(costMinute)
        parcel.writeInt(peopleCount)

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
