/*
 * Decides which one measurement, if any, gets a red dot on the resident notification. It looks up
 * today's push action in the push center's map by a day-range key. It then walks that action's
 * list and stops at the first entry whose id is a blood pressure, heart rate or blood glucose
 * push, and reads that measurement's table. No record, or a record whose day number falls outside
 * today and the next day, yields that measurement type. A record inside the window empties the
 * action's list and yields null, so a later lookup of the same action finds it empty and returns
 * null at once.
 */
package notification

import app.repository.MeasureType

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.model.PushObject

import util.DateFormatter
import messages.StringDecoder
import app.ui.logDebugWithTag

import java.util.Date


/**
 * 返回 null时，就是不用显示红点了
 */
suspend fun residentRedType(pushCenter: PushCenter): MeasureType? {
    val currentTime = System.currentTimeMillis()
    // 含当天的天数 序号
    val todayNumber = DateFormatter.dayNumber(currentTime)
    // The key is two consecutive day numbers joined by a dash; for a day number of 500 the key is
    // "500-501".
    val dateStr = "$todayNumber-${todayNumber + 1}"
    "${StringDecoder.decode("", "")}${pushCenter.pushActions}".logDebugWithTag(StringDecoder.decode("", ""))
    // 没有对应的推送，不用显示
    val pushAction = pushCenter.pushActions?.get(dateStr) ?: return null

    // 这个推送无用，必需置空
    if (pushAction.list.isEmpty()) {
        return null
    }
    // This is assigned only just before returning it in the no-record cases, so every other return
    // of type gives null.
    var type: MeasureType? = null
    // The returns inside this lambda are non-local and end the whole function, so only the first
    // entry with one of the three ids is ever examined; entries with other ids fall through the
    // when.
    pushAction.list.forEach {
        when (it.id) {
            // 血压
            PushObject.MEASURE_PRESSURE.id -> {
                val bloodPressureEntity =
                    SQLDatabase.getInstance().bloodPressureDao().queryAllEffective(1)
                // 没测量过血压，就显示红点
                if (bloodPressureEntity.isEmpty()) {
                    type = MeasureType.PRESSURE
                    return type
                }

                // Only the first record returned by the query is checked. For example, with today
                // at 100, a record on day 100 or 101 is inside the window and gives no dot, while
                // a record on day 99 is outside it and shows the dot.
                val lastMeasureTime = (bloodPressureEntity.first()).addTimeStamp
                val lastMeasureNumber = DateFormatter.dayNumber(lastMeasureTime)
                if (lastMeasureNumber >= todayNumber && lastMeasureNumber <= todayNumber + 1) {
                    // 最后测量的序号在范围内，不显示红点
                    pushAction.list.clear()
                    // type is still null here, so the caller hides every dot. The list was just
                    // cleared, so the next call on this action stops at the empty check.
                    return type
                } else {
                    // 否则显示红点
                    return MeasureType.PRESSURE
                }
            }

            // 心率
            PushObject.MEASURE_HEART_RATE.id -> {
                // The checks are the same as in the blood pressure branch, run against the heart
                // rate table.
                val entity =
                    SQLDatabase.getInstance().heartRateDao().queryAllEffective(1)
                // 没测量过心率，就显示红点
                if (entity.isEmpty()) {
                    type = MeasureType.HEART_RATE
                    return type
                }

                val lastMeasureTime = (entity.first()).addTimeStamp
                val lastMeasureNumber = DateFormatter.dayNumber(lastMeasureTime)
                if (lastMeasureNumber >= todayNumber && lastMeasureNumber <= todayNumber + 1) {
                    // 最后测量的序号在范围内，不显示红点
                    pushAction.list.clear()
                    return type
                } else {
                    // 否则显示红点
                    return MeasureType.HEART_RATE
                }
            }


            // 血糖
            PushObject.MEASURE_SUGAR.id -> {
                // The checks are the same as in the blood pressure branch, run against the blood
                // glucose table.
                val entity =
                    SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective(1)
                // 没测量过血糖，就显示红点
                if (entity.isEmpty()) {
                    type = MeasureType.SUGAR
                    return type
                }

                val lastMeasureTime = (entity.first()).addTimeStamp
                val lastMeasureNumber = DateFormatter.dayNumber(lastMeasureTime)
                if (lastMeasureNumber >= todayNumber && lastMeasureNumber <= todayNumber + 1) {
                    // 最后测量的序号在范围内，不显示红点
                    pushAction.list.clear()
                    return type
                } else {
                    // 否则显示红点
                    return MeasureType.SUGAR
                }
            }
        }
    }

    // This is reached only when no list entry carries one of the three measurement ids, so the
    // result is null.
    return type
}
