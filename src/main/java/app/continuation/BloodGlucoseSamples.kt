/*
 * Builds a fixed set of demonstration blood glucose records and turns them into line chart points.
 * sampleEntities produces the records and chartData reads them back, grades and converts each
 * reading, and pairs the resulting point list with the highest reading seen.
 */
package app.continuation

import com.minolix.hp.db.entity.BloodGlucoseEntity
import messages.StringDecoder
import app.repository.BloodGlucoseLevels
import util.DateFormatter
import config.ViewConfig

object BloodGlucoseSamples {

    /**
     * 创建假的血糖数据
     */
    fun sampleEntities(): ArrayList<BloodGlucoseEntity> {
        // Eight records are built, one per day from now back to seven days ago. Their id and level
        // cycle through three combinations, so ids 1, 2 and 3 occur more than once.
        val values = ArrayList<BloodGlucoseEntity>()
        // The newest record is stamped with the current time, with no day offset.
        values.add(
            BloodGlucoseEntity(
                1L,
                0L,
                60f,
                BloodGlucoseLevels.Level.DEFAULT.level,
                System.currentTimeMillis()
            )
        )

        // Each later record steps back one more day of 24 * 3600 * 1000 = 86,400,000 ms. The L
        // suffix keeps the product a Long.
        values.add(
            BloodGlucoseEntity(
                2L,
                0L,
                109f,
                BloodGlucoseLevels.Level.FASTING.level,
                System.currentTimeMillis() - 24 * 3600 * 1000L
            )
        )

        values.add(
            BloodGlucoseEntity(
                3L,
                0L,
                79f,
                BloodGlucoseLevels.Level.AFTER_MEAL.level,
                System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
            )
        )
        // From here the three value and level combinations repeat with growing day offsets, ending
        // at seven days back.
        values.add(
            BloodGlucoseEntity(
                1L,
                0L,
                60f,
                BloodGlucoseLevels.Level.DEFAULT.level,
                System.currentTimeMillis() - 3 * 24 * 3600 * 1000L
            )
        )

        values.add(
            BloodGlucoseEntity(
                2L,
                0L,
                109f,
                BloodGlucoseLevels.Level.FASTING.level,
                System.currentTimeMillis() - 4 * 24 * 3600 * 1000L
            )
        )

        values.add(
            BloodGlucoseEntity(
                3L,
                0L,
                79f,
                BloodGlucoseLevels.Level.AFTER_MEAL.level,
                System.currentTimeMillis() - 5 * 24 * 3600 * 1000L
            )
        )
        values.add(
            BloodGlucoseEntity(
                1L,
                0L,
                60f,
                BloodGlucoseLevels.Level.DEFAULT.level,
                System.currentTimeMillis() - 6 * 24 * 3600 * 1000L
            )
        )

        values.add(
            BloodGlucoseEntity(
                2L,
                0L,
                109f,
                BloodGlucoseLevels.Level.FASTING.level,
                System.currentTimeMillis() - 7 * 24 * 3600 * 1000L
            )
        )
        // Returns a new list on every call, so callers may change it freely.
        return values
    }

    /**
     * 获取假的折线图数据
     */
    fun chartData(): Pair<Any, Float> {

        // Collects one ViewConfig per record, in the same order as the records.
        val yVals = ArrayList<ViewConfig>()
        val datas = sampleEntities()
        // Starts at 0, so an empty record list gives a maximum of 0.
        var maxValue = 0f
        datas.forEachIndexed { index: Int, record: BloodGlucoseEntity ->
            if (yVals.size < 10) {
                val valueRecord = record
                // The grade depends on both the status and the value. Its color fills both halves
                // of the pair, so the two color arguments below are identical.
                val rangePair = BloodGlucoseLevels.grade(
                    valueRecord.bloodGlucoseStatus,
                    valueRecord.bloodGlucoseValue
                ).let { Pair(it.color, it.color) }

                // Only the first element of the conversion result becomes the point's value.
                val valueType = BloodGlucoseLevels.Converter.convert(
                    valueRecord.bloodGlucoseValue,
                    BloodGlucoseLevels.UnitType.MG_DL
                )
                yVals.add(
                    ViewConfig(
                        valueType.first.toFloat(), rangePair.second, rangePair.first,
                        DateFormatter.formatTime(
                            valueRecord.addTimeStamp,
                            StringDecoder.decode("", "")
                        )
                    )
                )
                // The maximum is taken over the raw bloodGlucoseValue, not the converted value
                // plotted above. With these samples it ends at 109 if that field holds the float
                // readings.
                if (valueRecord.bloodGlucoseValue > maxValue) {
                    maxValue = valueRecord.bloodGlucoseValue
                }
            }
        }
        // The list is typed as Any, so callers must cast the first element back to a list of
        // ViewConfig.
        return Pair(yVals, maxValue)
    }
}
