package app.continuation

import app.repository.HealthStatus.BloodPressureLevels
import com.minolix.hp.db.entity.HeartRateEntity

/** Sample heart rate records for the last seven days */
fun createSampleHeartRates(): ArrayList<HeartRateEntity> {
    val list = ArrayList<HeartRateEntity>()
    list.add(HeartRateEntity(sid = 1, cid = 0, bmpValue = 60, bmpStatus = BloodPressureLevels.FIRST.value, addTimeStamp = System.currentTimeMillis()))
    list.add(HeartRateEntity(sid = 2, cid = 0, bmpValue = 92, bmpStatus = BloodPressureLevels.FOURTH.value, addTimeStamp = System.currentTimeMillis() - 1 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 3, cid = 0, bmpValue = 85, bmpStatus = BloodPressureLevels.SEVENTH.value, addTimeStamp = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 1, cid = 0, bmpValue = 90, bmpStatus = BloodPressureLevels.THIRD.value, addTimeStamp = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 2, cid = 0, bmpValue = 109, bmpStatus = BloodPressureLevels.FIFTH.value, addTimeStamp = System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 3, cid = 0, bmpValue = 79, bmpStatus = BloodPressureLevels.SECOND.value, addTimeStamp = System.currentTimeMillis() - 5 * 24 * 60 * 60 * 1000))
    list.add(HeartRateEntity(sid = 3, cid = 0, bmpValue = 60, bmpStatus = BloodPressureLevels.SIXTH.value, addTimeStamp = System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000))
    return list
}
