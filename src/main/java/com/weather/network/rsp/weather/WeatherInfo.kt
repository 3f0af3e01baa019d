package com.weather.network.rsp.weather

import android.content.Context
import com.appsky.minolix.healthtracker.R
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** The weather at one time: temperature and condition. */
data class WeatherInfo(
    @SerializedName("dt")
    val dt: Long = 0L,
    @SerializedName("main")
    val main: Main? = null,
    @SerializedName("weather")
    val weather: Condition? = null,
) {
    data class Main(
        @SerializedName("temp")
        val temp: Double = 0.0,
    ) {
        /** The temperature as shown: whole degrees. */
        val tempDes: String
            get() = temp.roundToInt().toString()
    }

    data class Condition(
        @SerializedName("main")
        val main: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("icon")
        val icon: String = "",
    ) {
        /** The condition as shown: its description, else its main name. */
        fun getMainDesc(context: Context): String = description.ifEmpty { main }
    }

    /** The big condition icon (the module's icon set is not in the first commit: one placeholder). */
    fun getBigResId(): Int = R.drawable.weather_icon_placeholder

    /** The small condition icon (the same placeholder). */
    val resId: Int
        get() = R.drawable.weather_icon_placeholder

    /** The temperature with its unit. */
    val tempStr: String
        get() = (main?.tempDes ?: "") + unit

    /** The day of the week of [dt] (seconds). */
    val showWeekDay: String
        get() = SimpleDateFormat("EEE", Locale.getDefault()).format(Date(dt * 1000))

    companion object {
        /** The unit temperatures are shown in: degrees Celsius. */
        const val unit = "\u2103"
    }
}
