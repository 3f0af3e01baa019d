/*
 * Saves a daily treatment with one dose an hour ahead and checks that no alarm is scheduled yet.
 * It then builds FCMService with a messaging-event intent whose extras carry a sender and the type
 * "plan". The test polls AlarmManager's shadow until an alarm appears, then deletes every stored
 * treatment so later tests find the table empty.
 */
package notify

import android.app.AlarmManager
import android.content.Intent
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ColorStyle
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.firebase.FCMService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wellness.await

/** A data message to the FCM service has the push plan made again: a dose saved since gets its alarm. */
@RunWith(RobolectricTestRunner::class)
class FcmTest {
    @Test
    fun dataMessageRefreshesThePlan() {
        val dao = SQLDatabase.getInstance().treatmentsDao()
        val now = System.currentTimeMillis()
        // The treatment runs from a day before now to a day after, so today lies inside it.
        val plan = TreatmentEntity("Aspirin", now, now - 86_400_000, now + 86_400_000, Frequency.EVERY_DAY, ColorStyle.values()[0])
        // The single dose time is 3_600_000 ms, one hour, ahead of now, so its alarm time is still
        // in the future.
        runBlocking { dao.insertOrUpdate(TreatmentsWithAll(plan, emptyList(), listOf(MedicationTimeEntity(0, now + 3_600_000, true)))) }
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // Checked first, so an alarm seen later follows the message.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        val message = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender").putExtra("type", "plan")
        // create() then startCommand() hands the intent to the service's start path.
        Robolectric.buildService(FCMService::class.java, message).create().startCommand(0, 1)
        await { alarms.scheduledAlarms.isNotEmpty() }
        assertTrue(alarms.scheduledAlarms.isNotEmpty())
        // Deletes every stored treatment, not only this one, on the IO dispatcher.
        runBlocking(Dispatchers.IO) { dao.delete(*dao.query().map { it.treatment }.toTypedArray()) }
    }
}
