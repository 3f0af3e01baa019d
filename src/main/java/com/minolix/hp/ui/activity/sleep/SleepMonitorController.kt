/*
 * Runs sleep monitoring. While sleep is marked active, a timer posts a tick event every minute,
 * and it ends monitoring once the clock passes the morning reminder time. Sleep segment updates
 * from Activity Recognition are requested and removed through one broadcast PendingIntent aimed at
 * SleepReceiver. Classify events passed to onSleepClassifyEvents are stored under the current
 * sleep id. State is shared through SettingsStore: isSleeping gates the timer, and recordEnd
 * clears both isSleeping and currentSleepId.
 */
package com.minolix.hp.ui.activity.sleep

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.SleepClassifyEvent
import com.google.android.gms.location.SleepSegmentRequest
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.SleepClassifyEventEntity
import com.minolix.hp.db.entity.SleepDao
import com.tencent.mmkv.MMKV
import app.ui.binding.CoroutineScopes
import events.EventCenter
import events.SleepMonitorEndEvent
import events.SleepTimerTickEvent
import messages.StringDecoder
import notification.PushCenter
import app.settings.SettingsStore
import util.DateFormatter
import prefs.PrefsHelper
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.launch

object SleepMonitorController {
    init {
        StringDecoder.decode("", "")
    }

    /**
     * The DAO is fetched from the database singleton on the first getDao call, not when this
     * object is initialized.
     */
    private val sleepDaoLazy = lazy(SleepDaoProvider)
    
    private val context: Application = Utils.getApp()
    
    /**
     * Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent.
     * Registration and removal pass this same instance. FLAG_MUTABLE lets the sender add extras to
     * the delivered Intent.
     */
    private val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, SleepReceiver::class.java),
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
    )
    
    /**
     * stopTimer cancels this timer but leaves the field set.
     */
    private var timer: Timer? = null

    /**
     * Writes the time to SettingsStore and to MMKV, using the helper's instance or the default
     * one. MMKV failures are only printed, and PushCenter is flagged for update either way.
     */
    fun saveRecordTime(time: Long) {
        SettingsStore.morningReminderTime = time
        val key = StringDecoder.decode("", "")
        try {
            val mmkv: MMKV = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PushCenter.isNeedUpdate = true
    }

    /**
     * True only when now's timeOf value is past the reminder's, and either the tracked start is
     * invalid or its timeOf value is not after the reminder's. For example, with a reminder value
     * of 700 and now at 705, a start of 2330 gives false and a start of 200 gives true.
     */
    fun isOutsideSleepWindow(): Boolean {
        val currentTime = DateFormatter.timeOf(DateFormatter.currentTime())
        return currentTime > DateFormatter.timeOf(SettingsStore.morningReminderTime) &&
            (!DateFormatter.isValidTime(SettingsStore.trackedSleepStartTime) ||
                DateFormatter.timeOf(SettingsStore.trackedSleepStartTime) <= DateFormatter.timeOf(SettingsStore.morningReminderTime))
    }

    private fun getDao(): SleepDao = sleepDaoLazy.value
    
    fun startTimer() {
        // Cancelling first keeps repeated calls from leaving two timers ticking.
        stopTimer()
        if (SettingsStore.isSleeping) {
            // This is a non-daemon timer. Its first run is immediate (delay 0), then it repeats
            // every 60000 ms, which is once a minute.
            val newTimer = Timer(false)
            newTimer.schedule(object : TimerTask() {
                override fun run() {
                    StringDecoder.decode("", "")
                    StringDecoder.decode("", "")
                    val tickEvent = SleepTimerTickEvent()
                    val core = ApplicationScopeViewModelProvider.eventBusCore.value
                    core.postEvent(SleepTimerTickEvent::class.java.name, tickEvent)
                    
                    // Check if outside sleep window - end monitoring
                    if (SettingsStore.isSleeping && isOutsideSleepWindow()) {
                        // The ending steps run on the timer thread in this order: cancel the
                        // timer, drop segment updates, close the record, then post the end event.
                        stopTimer()
                        removeSleepUpdates()
                        recordEnd()
                        val endEvent = SleepMonitorEndEvent()
                        val endCore = ApplicationScopeViewModelProvider.eventBusCore.value
                        endCore.postEvent(SleepMonitorEndEvent::class.java.name, endEvent)
                    }
                }
            }, 0L, 60000L)
            timer = newTimer
        }
    }
    
    /**
     * A cancelled Timer cannot be scheduled again, so startTimer always builds a new one.
     */
    fun stopTimer() {
        timer?.cancel()
    }

    /**
     * The permission lint is suppressed, so callers must have activity recognition permission
     * granted before calling.
     */
    @SuppressLint("MissingPermission")
    fun requestSleepUpdates() {
        StringDecoder.decode("", "")
        
        // Request sleep segment updates
        val segmentRequest = SleepSegmentRequest.getDefaultSleepSegmentRequest()
        // Failures are only printed, so the caller is never told that the request failed.
        ActivityRecognition.getClient(context)
            .requestSleepSegmentUpdates(pendingIntent, segmentRequest)
            .addOnSuccessListener(SegmentStartSuccessListener)
            .addOnFailureListener { it.printStackTrace() }
    }
    
    fun removeSleepUpdates() {
        StringDecoder.decode("", "")
        
        // Remove sleep segment updates
        ActivityRecognition.getClient(context)
            .removeSleepSegmentUpdates(pendingIntent)
            .addOnSuccessListener(SegmentStopSuccessListener)
            .addOnFailureListener { it.printStackTrace() }
    }
    
    /**
     * Empty lists return at once. Inside the coroutine, events are dropped if no record is open
     * (id below 0). Otherwise every event becomes an entity with the current id, and all are
     * written in one DAO call.
     */
    fun onSleepClassifyEvents(events: List<SleepClassifyEvent>) {
        if (events.isEmpty()) return
        
        CoroutineScopes.mainScope.launch {
            // The id is read when the coroutine runs, not when the events arrive.
            val sleepId = SettingsStore.currentSleepId
            if (sleepId < 0) return@launch
            
            val entities = ArrayList<SleepClassifyEventEntity>(events.size);
            events.forEach { event ->
                entities.add(SleepClassifyEventEntity.from(sleepId, event))
            }
            getDao().insertOrUpdateSleepClassifyEvent(*entities.toTypedArray())
        }
    }
    
    /**
     * Marks sleep as ended at once. The coroutine then closes the record and sets the id to -1,
     * which makes onSleepClassifyEvents ignore later events. The EventCenter post may happen
     * before that coroutine finishes.
     */
    fun recordEnd() {
        SettingsStore.sleepEndTime = System.currentTimeMillis()
        SettingsStore.isSleeping = false
        
        // Delete or update the current sleep record
        CoroutineScopes.mainScope.launch {
            val currentTime = System.currentTimeMillis()
            // True when now and the tracked start are more than 30 minutes (1,800,000 ms) apart in
            // either direction. A start 45 minutes ago gives true; one 10 minutes ago gives false.
            val createNew = abs(currentTime - SettingsStore.trackedSleepStartTime) > 30 * 60 * 1000
            
            getDao().deleteOrUpdateSleepEntity(
                SettingsStore.currentSleepId,
                System.currentTimeMillis(),
                createNew
            )
            SettingsStore.currentSleepId = -1L
        }
        
        val event = EventCenter()
        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        core.postEvent(EventCenter::class.java.name, event)
    }
    
    /**
     * Builds the DAO for the lazy field from the database singleton.
     */
    private object SleepDaoProvider : () -> SleepDao {
        override fun invoke(): SleepDao {
            return SQLDatabase.getInstance().sleepDao()
        }
    }

    object SegmentStartSuccessListener : (Void?) -> Unit {
        override fun invoke(void: Void?) {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
        }
    }
    object SegmentStopSuccessListener : (Void?) -> Unit {
        override fun invoke(void: Void?) {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
        }
    }
}
