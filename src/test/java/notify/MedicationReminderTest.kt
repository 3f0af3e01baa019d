/*
 * Tests the medication reminder path with Robolectric's looper clock instead of real waiting. The
 * first test saves a dose, lets its alarm fire, and sees the notification posted. It then replays
 * the "later" pending intent to the live service, sees the notification removed, and sees it
 * posted again ten minutes on. The other two tests open RemindTakePushActivity with and without a
 * Gson-serialized push object. Shared state that a test changes, the treatments table and
 * PushCenter.isShowing, is reset before the test ends.
 */
package notify

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ColorStyle
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.model.PushObject
import com.minolix.hp.notification.item.RemindTakePushActivity
import com.minolix.hp.service.LiveServiceNormal
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import notification.PushCenter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import wellness.await
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MedicationReminderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A dose a minute ahead is posted at its time; "later" takes it away and the live service has it back 10 minutes on. */
    @Test
    fun laterRepostsTheDoseThroughTheLiveService() {
        // Auto-schedule makes the shadow fire each alarm once the looper clock reaches its time,
        // so advancing the clock delivers the dose.
        ShadowAlarmManager.setAutoSchedule(true)
        val dao = SQLDatabase.getInstance().treatmentsDao()
        val now = System.currentTimeMillis()
        val plan = TreatmentEntity("Aspirin", now, now - 86_400_000, now + 86_400_000, Frequency.EVERY_DAY, ColorStyle.values()[0])
        // One dose 60_000 ms, one minute, from now.
        runBlocking { dao.insertOrUpdate(TreatmentsWithAll(plan, emptyList(), listOf(MedicationTimeEntity(0, now + 60_000, true)))) }
        Robolectric.buildService(LiveServiceNormal::class.java).create().startCommand(0, 1) // as the splash starts it
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Request code 1 picks the dose's pending intent out from the other scheduled alarms.
        await { alarms.scheduledAlarms.any { shadowOf(it.operation).requestCode == 1 } } // the dose's alarm (the water reminders have one too)

        // 61 s of looper time passes the dose's minute, so its alarm fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { posted.getNotification(PushObject.TAKE_MEDICINE.notifyId) != null }
        assertNotNull(posted.getNotification(PushObject.TAKE_MEDICINE.notifyId))

        // the notification's "later" button: its intent to the live service
        val later = PendingIntent.getService(app, 10000, Intent(app, LiveServiceNormal::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        Robolectric.buildService(LiveServiceNormal::class.java, shadowOf(later).savedIntent).create().startCommand(0, 2)
        // The later action removes the posted notification at once.
        assertNull(posted.getNotification(PushObject.TAKE_MEDICINE.notifyId))
        // Ten minutes of looper time reaches the repost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        await { posted.getNotification(PushObject.TAKE_MEDICINE.notifyId) != null }
        assertNotNull(posted.getNotification(PushObject.TAKE_MEDICINE.notifyId))
        runBlocking(Dispatchers.IO) { dao.delete(*dao.query().map { it.treatment }.toTypedArray()) }
    }

    /** A pop-up with its push builds its content in the frame, then stops at the hidden notification-service name. */
    @Test
    fun popupShowsContentUntilHiddenServiceName() {
        val intent = Intent(app, RemindTakePushActivity::class.java).putExtra("", GsonProvider.gson().toJson(PushObject.TAKE_MEDICINE))
        val controller = Robolectric.buildActivity(RemindTakePushActivity::class.java, intent)
        assertThrows(NullPointerException::class.java) { controller.setup() } // getSystemService("") is null
        // The content view exists even though setup threw, so the layout was inflated before the
        // failure.
        assertNotNull(controller.get().findViewById<View>(R.id.tv_count))
        // Reset by hand so later pop-ups start with the flag off.
        PushCenter.isShowing = false
    }

    /** A pop-up started without a push slides out and finishes. */
    @Test
    fun popupWithoutPushFinishes() {
        val activity = Robolectric.buildActivity(RemindTakePushActivity::class.java).setup().get()
        // One second of looper time lets the pop-up slide out and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
        // The pop-up that finished on its own leaves PushCenter.isShowing false.
        assertFalse(PushCenter.isShowing)
    }
}
