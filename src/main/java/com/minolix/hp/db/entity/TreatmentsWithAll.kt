/*
 * Pairs a treatment row with its medication info, medication times and marks, which Room loads by
 * matching their treatmentId to the treatment id. It then decides whether the treatment applies at
 * a given instant. The instant must first fall inside the treatment's time window. It then has to
 * pass the frequency rule: every day, an even number of whole days since the start, or a
 * DateFormatter.ftKey value below 6 or from 6 on.
 */
package com.minolix.hp.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import util.DateFormatter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

data class TreatmentsWithAll(

    @Embedded
    var treatment:TreatmentEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "treatmentId"

    )
    var medicationInfoList: List<MedicationInfoEntity>,


    @Relation(
        parentColumn = "id",
        entityColumn = "treatmentId"

        )
    var medicationTimeList: List<MedicationTimeEntity>,


    @Relation(
        parentColumn = "id",
        entityColumn = "treatmentId"

    )
    var markList: List<MarkEntity>? = null
    ){

    /**
     * Room ignores this field, so it lives only in memory and is never stored.
     */
    @Ignore
    var isSel:Boolean = false

    /**
     * Also ignored by Room; it stays null until a caller assigns it.
     */
    @Ignore
    var medicationTimeOnList: List<MedicationTimeEntity>? =null

    fun isNotOutOfDate() :Boolean{
       return isNotOutOfDate(System.currentTimeMillis())
    }


    /**
     * The bounds are strict, so now equal to startTime fails, while any instant up to 24 hours
     * past endTime still passes.
     */
    fun isNotOutOfDate(now:Long) :Boolean{
        var isBetween  = if((treatment.startTime< now)  && (now < treatment.endTime + TimeUnit.DAYS.toMillis(1))) true else false
        if(!isBetween){
            return false
        }

        return when (treatment.frequency) {
            // every day
             Frequency.EVERY_DAY -> {
                 true
             }
            // every other day, counted in whole days since the start time
            Frequency.INTERVAL-> {
                val startDate = Date(treatment.startTime)
                val endDate = Date(now)

                val days: Int = try {
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate
                    val startMillis = calendar.timeInMillis
                    calendar.time = endDate
                    // Setting and then reading the calendar returns the same millis, so this is
                    // plain subtraction. Integer division truncates, so 47 hours gives 1 day and
                    // the parity changes every 24 hours from the exact start time.
                    val difference = (calendar.timeInMillis - startMillis) / 86400000
                    // A difference beyond the Int range makes parseInt throw; the catch then
                    // yields 0, which counts as even.
                    java.lang.Integer.parseInt(difference.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
                // Days 0, 2, 4 and so on pass; for example, 50 hours after the start gives 2, so
                // the result is true.
                if(0 == days % 2){
                    return true;
                }
                return false;
            }
            // weekday keys below 6
            Frequency.WORKDAY -> {
                val mNowKey = DateFormatter.ftKey(now)
                if(6 > mNowKey){
                   return true;
                }
                return false;
            }
            // weekday keys from 6 on
            Frequency.WEEKEND -> {
                val mNowKey = DateFormatter.ftKey(now)
                if(6 <= mNowKey){
                    return true;
                }
                return false;
            }
        }
    }


}
