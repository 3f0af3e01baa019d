/*
 * Produces seven fixed blood pressure records and turns them into chart items. createSampleRecords
 * stamps them now and the six days before. buildStatistics rebuilds that list on every call and
 * asks LocalPushSource for each record's level and colour. It writes both back onto the record and
 * also tracks the record with the highest contract value and the one with the lowest diastole.
 */
package app.continuation

import com.minolix.hp.db.entity.BloodPressureEntity
import config.ViewConfig
import app.repository.LocalPushSource
import com.frame.mvvm.base.Ktx
import util.DateFormatter
import messages.StringDecoder
object SampleBloodPressureData {
    /**
     * Every record has pulse 75. Offsets step back one day per entry; the largest, 6 * 24 * 60 *
     * 60 * 1000 = 518,400,000 ms, still fits in Int before it is subtracted from the Long clock.
     */
    fun createSampleRecords(): ArrayList<BloodPressureEntity> {
        val records = ArrayList<BloodPressureEntity>()
        records.add(
            BloodPressureEntity(
                contract = 180,
                pulse = 75,
                diastole = 78,
                addTimeStamp = System.currentTimeMillis()
            )
        )
        records.add(
            BloodPressureEntity(
                contract = 109,
                pulse = 75,
                diastole = 80,
                addTimeStamp = System.currentTimeMillis() - 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                contract = 150,
                pulse = 75,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                contract = 120,
                pulse = 75,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                contract = 170,
                pulse = 75,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                contract = 150,
                pulse = 75,
                diastole = 85,
                addTimeStamp = System.currentTimeMillis() - 5 * 24 * 60 * 60 * 1000
            )
        )
        records.add(
            BloodPressureEntity(
                contract = 90,
                pulse = 75,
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
        // The index is ignored, so this is a plain pass in list order.
        createSampleRecords().forEachIndexed { _, record ->
            val (recordLevel, bloodPressureLevelTextColor) = LocalPushSource.evaluate(record)
            // The background colour is the same value as the text colour returned by evaluate.
            val bloodPressureLevelBackgroundColor = bloodPressureLevelTextColor
            record.level = recordLevel
            record.color = bloodPressureLevelTextColor
            realData.add(
                ViewConfig(
                    record.contract.toFloat(),
                    record.diastole.toFloat(),
                    bloodPressureLevelTextColor,
                    bloodPressureLevelBackgroundColor,
                    DateFormatter.format(record.addTimeStamp, StringDecoder.decode("", "")),
                    LocalPushSource.getLevelName(Ktx.app, recordLevel)
                )
            )
            // The elvis default of 0 lets the first record win. The strict comparison keeps the
            // earlier record on ties. Here 180 from the first record is never exceeded.
            if (record.contract > (maxRecord?.contract ?: 0)) {
                maxRecord = record
            }
            // The null check lets the first record seed minRecord. After that, only a strictly
            // lower diastole replaces it, so 78 from the first record stays against the later 80
            // and 85s.
            if ((minRecord?.diastole ?: 0) > record.diastole || minRecord == null) {
                minRecord = record
            }
        }
        // The !! cannot fail while the sample list is non-empty. With this data both results are
        // the first record (contract 180, diastole 78).
        return Triple(realData.toList(), maxRecord!!, minRecord!!)
    }
}
