/*
 * Writes through SQLDatabase's DAOs and reads the data back: measurements with a delete flag, a
 * medication plan with its child rows, and a sleep session closed with a computed duration.
 * Closing a sleep session also writes SettingsStore values, and saving a plan sets
 * PushCenter.isNeedUpdate, so those shared values are checked too. After each test the singleton
 * is closed and its instance field is nulled by reflection.
 */
package com.minolix.hp.db

import app.settings.SettingsStore
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.db.entity.ColorStyle
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.db.entity.MedicationInfoEntity
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.SleepClassifyEventEntity
import com.minolix.hp.db.entity.SleepEntity
import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import notification.PushCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SQLDatabaseTest {
    /**
     * A getter, not a stored field, so each use calls getInstance() again, including after
     * closeDatabase has reset it.
     */
    private val db get() = SQLDatabase.getInstance()

    @After
    fun closeDatabase() {
        // the database is a process-wide singleton; each test has its own app and files
        db.close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun measurementsAreStoredAndDeletedOnesStayOutOfEffectiveQueries() = runBlocking {
        // Row 2 is given delStatus = 0 and is left out of queryAllEffective, while row 1, which
        // keeps the entity's default delStatus, is returned; here 0 marks a deleted row.
        db.bloodPressureDao().insertOrUpdate(
            BloodPressureEntity(cid = 1, contract = 128, diastole = 84, pulse = 70, addTimeStamp = 1000),
            BloodPressureEntity(cid = 2, contract = 150, diastole = 95, pulse = 80, addTimeStamp = 2000, delStatus = 0),
        )
        db.heartRateDao().insertOrUpdate(arrayOf(HeartRateEntity(cid = 3, bmpValue = 72, bmpStatus = 1, addTimeStamp = 3000)))
        db.bloodGlucoseDao().insertOrUpdate(BloodGlucoseEntity(cid = 4, bloodGlucoseValue = 5.6f, bloodGlucoseStatus = 2, addTimeStamp = 4000))

        assertEquals(listOf(1L), db.bloodPressureDao().queryAllEffective().map { it.cid })
        assertEquals(128, db.bloodPressureDao().queryAllEffective().single().contract)
        assertEquals(72, db.heartRateDao().queryAllEffective().single().bmpValue)
        assertEquals(5.6f, db.bloodGlucoseDao().queryAllEffective()!!.single().bloodGlucoseValue)
    }

    @Test
    fun medicationPlanIsSavedWithItsDosesAndTimes() = runBlocking {
        // The flag is cleared first, so the final assertion proves that the insert itself set it.
        PushCenter.isNeedUpdate = false
        // The child rows are built with treatment id 0; after the save every MedicationInfoEntity
        // must carry the saved treatment's id, so insertOrUpdate fills that id in.
        val plan = TreatmentsWithAll(
            TreatmentEntity("Amlodipine", 10, 10, 20, Frequency.EVERY_DAY, ColorStyle.STYLE_2),
            listOf(MedicationInfoEntity(0, "Amlodipine", 30f, 1f, "mg")),
            listOf(MedicationTimeEntity(0, 8 * 3600_000L, true), MedicationTimeEntity(0, 20 * 3600_000L, false)),
        )
        db.treatmentsDao().insertOrUpdate(plan)

        val saved = withContext(Dispatchers.IO) { db.treatmentsDao().query() }.single()
        assertEquals("Amlodipine", saved.treatment.name)
        assertEquals(Frequency.EVERY_DAY, saved.treatment.frequency)
        assertEquals(listOf(true, false), saved.medicationTimeList.map { it.isOn })
        assertTrue(saved.medicationInfoList.all { it.treatmentId == saved.treatment.id })
        assertTrue(PushCenter.isNeedUpdate)
    }

    @Test
    fun finishingASleepSessionStoresItsDurationAndAnEmptyOneIsDropped() = runBlocking {
        val dao = db.sleepDao()
        // insertOrUpdateSleepEntity returns one id per entity it stores; single() takes the new
        // session's id, to which both classify events are tied.
        val id = dao.insertOrUpdateSleepEntity(SleepEntity(startTime = 1_000, endTime = 0, isEmptyEvent = true)).single()
        dao.insertOrUpdateSleepClassifyEvent(
            SleepClassifyEventEntity(id, confidence = 80, light = 1, timestamp = 2_000, motion = 1),
            SleepClassifyEventEntity(id, confidence = 60, light = 1, timestamp = 3_000, motion = 2),
        )
        // A session started at 1 000 and closed at 7 201 000 gives 7 201 000 − 1 000 = 7 200 000
        // as lastSleepDuration, and the confidences 80 and 60 average to 70.
        dao.deleteOrUpdateSleepEntity(id, 7_201_000, true)

        val session = dao.query(id)
        assertEquals(7_201_000, session.endTime)
        assertEquals(7_200_000, SettingsStore.lastSleepDuration)
        assertEquals(70, SettingsStore.sleepConfidence)
        assertTrue(SettingsStore.sleepReportUnread)

        val empty = dao.insertOrUpdateSleepEntity(SleepEntity(startTime = 5_000, endTime = 0, isEmptyEvent = true)).single()
        // A session with no classify events, closed the same way, must not be kept: no session
        // starting between 4 000 and 6 000 may remain.
        dao.deleteOrUpdateSleepEntity(empty, 9_000, true)
        assertNull(dao.queryLatestSleepDataByStartTime(4_000, 6_000))
    }
}
