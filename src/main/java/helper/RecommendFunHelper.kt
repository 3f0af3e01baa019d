package helper

import com.appsky.minolix.healthtracker.R
import messages.StringDecoder
import prefs.PrefsHelper
import reflect.TypeHolder

/** The features a result screen's recommend card can show, and the ids of those it has shown (kept under a hidden key). */
object RecommendFunHelper {
    enum class Fun(val id: Int, val nameRes: Int, val iconRes: Int, val descRes: Int, val actionRes: Int, val colorRes: Int) {
        WITH_VALUE(0, R.string.blood_pressure_Step16, R.drawable.icon_placeholder_c3, R.string.blood_pressure_PushSteps4, R.string.blood_pressure_walk, R.color.c3),
        LAST_DRINK_TIME(1, R.string.blood_pressure_Water7, R.drawable.icon_placeholder_c1, R.string.blood_pressure_WaterPush, R.string.blood_pressure_Push17, R.color.c1),
        DRINK_WATER(2, R.string.blood_pressure_Water7, R.drawable.icon_placeholder_c2, R.string.blood_pressure_WaterPush, R.string.blood_pressure_AddNow, R.color.c2),
    }

    var recommendFuns: List<Int> =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<List<Int>>() {}, true) { emptyList() }
}
