/*
 * Builds an in-memory list of seven heart rate records, all with cid 0, one per day from now back
 * six days. The readings run from 60 to 109, with status levels GENERAL, AFTER_EXERCISE and
 * RESTING. Nothing is written to the database here.
 */
package app.continuation

import app.repository.BloodPressureLevels.Level
import com.minolix.hp.db.entity.HeartRateEntity

/** Sample heart rate records for the last seven days */
fun createSampleHeartRates(): ArrayList<HeartRateEntity> {
    val list = ArrayList<HeartRateEntity>()
    list.add(HeartRateEntity(sid = 1, cid = 0, bmpValue = 60, bmpStatus = Level.GENERAL.status, addTimeStamp = System.currentTimeMillis()))
    // Day offsets are computed in Int before being subtracted from the Long time: one day is
    // 86,400,000 ms, and six days is 518,400,000 ms, which still fits in an Int.
    list.add(HeartRateEntity(sid = 2, cid = 0, bmpValue = 92, bmpStatus = Level.GENERAL.status, addTimeStamp = System.currentTimeMillis() - 1 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 3, cid = 0, bmpValue = 85, bmpStatus = Level.GENERAL.status, addTimeStamp = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000))
    // The sid values repeat 1, 2, 3, so sid alone does not tell these records apart.
    list.add(HeartRateEntity(sid = 1, cid = 0, bmpValue = 90, bmpStatus = Level.AFTER_EXERCISE.status, addTimeStamp = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 2, cid = 0, bmpValue = 109, bmpStatus = Level.AFTER_EXERCISE.status, addTimeStamp = System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 3, cid = 0, bmpValue = 79, bmpStatus = Level.RESTING.status, addTimeStamp = System.currentTimeMillis() - 5 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 3, cid = 0, bmpValue = 60, bmpStatus = Level.RESTING.status, addTimeStamp = System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000))
    return list
}
