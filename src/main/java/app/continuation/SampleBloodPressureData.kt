package app.continuation

import com.minolix.hp.db.entity.BloodPressureEntity
import config.ViewConfig
import app.lifecycle.ActivityTracker
import app.repository.BloodPressureLevelHelper
import app.time.Clock
import util.DateFormatter
import messages.StringDecoder
object SampleBloodPressureData {
    fun createSampleRecords(): ArrayList<BloodPressureEntity> {
        val records = ArrayList<BloodPressureEntity>()
        records.add(
            BloodPressureEntity(
                statisticsDate = Clock.currentStatisticsDate(),
                userId = 0,
                contract = 180,
                age = 30,
                diastole = 78,
                addTimeStamp = System.currentTimeMillis()
            )
        )
        records.add(
            BloodPressureEntity(
                statisticsDate = Clock.currentStatisticsDate(),
                userId = 0,
                contract = 109,
                age = 35,
                diastole = 80,
                addTimeStamp = System.currentTimeMillis() - 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                statisticsDate = Clock.currentStatisticsDate(),
                userId = 0,
                contract = 150,
                age = 30,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                statisticsDate = Clock.currentStatisticsDate(),
                userId = 0,
                contract = 120,
                age = 30,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                statisticsDate = Clock.currentStatisticsDate(),
                userId = 0,
                contract = 170,
                age = 30,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                statisticsDate = Clock.currentStatisticsDate(),
                userId = 0,
                contract = 150,
                age = 30,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 5 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                statisticsDate = Clock.currentStatisticsDate(),
                userId = 0,
                contract = 90,
                age = 30,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000
            )
        )
        return records
    }

    /**
     * Builds chart items for the sample records together with the record of highest
     * systolic and the record of lowest diastolic pressure.
     */
    fun buildStatistics(): Triple<List<ViewConfig>, BloodPressureEntity, BloodPressureEntity> {
        val realData = ArrayList<ViewConfig>()
        var maxRecord: BloodPressureEntity? = null
        var minRecord: BloodPressureEntity? = null
        createSampleRecords().forEachIndexed { _, record ->
            val (recordLevel, bloodPressureLevelTextColor, bloodPressureLevelBackgroundColor) =
                BloodPressureLevelHelper.getLevel(record)
            record.level = recordLevel
            record.color = bloodPressureLevelTextColor
            realData.add(
                ViewConfig(
                    record.contract.toFloat(),
                    record.diastole.toFloat(),
                    bloodPressureLevelTextColor,
                    bloodPressureLevelBackgroundColor,
                    DateFormatter.format(record.addTimeStamp, StringDecoder.decode("", "")),
                    BloodPressureLevelHelper.getLevelDescription(ActivityTracker.getTopActivity(), recordLevel)
                )
            )
            if (record.contract > (maxRecord?.contract ?: 0)) {
                maxRecord = record
            }
            if ((minRecord?.diastole ?: 0) > record.diastole || minRecord == null) {
                minRecord = record
            }
        }
        return Triple(realData.toList(), maxRecord!!, minRecord!!)
    }
}
