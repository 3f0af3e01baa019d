package notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import app.notify.MeasureNotification
import app.analytics.AnalyticsManager
import app.repository.MeasureType
import app.settings.SettingsStore
import app.ui.binding.CoroutineScopes
import app.notify.MedicationNotification
import app.notify.VersionUpdateNotification
import app.notify.WaterNotification
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.model.NoticeTime
import kotlinx.coroutines.launch
import com.minolix.hp.model.PushAction
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.PushType
import messages.StringDecoder
import util.DateFormatter

/**
 * Plans the app's local pushes: from the stored reminder times it finds the next one, sets an
 * alarm for it, and when the alarm comes posts the notification of each kind due then.
 */
object PushCenter {
    /** Ask for the plan to be made again (set where reminder times or settings change). */
    @Volatile
    var isNeedUpdate = false
    @Volatile
    var settingsChanged = false
    @Volatile
    var changed = false
    @Volatile
    var remindersChanged = false

    /** A push pop-up (`BasePushActivity`, `BaseTordaFenActivity`) is on screen. */
    @Volatile
    var isShowing = false
    @Volatile
    var active = false

    /** A dispatch ([NotifyLambda]) is running. */
    @Volatile
    var notifying = false

    /** Show notifications as heads-up. */
    var showHeadsUp = false

    /** The last push posted. */
    var lastPushType: PushType? = null

    /** The planned pushes by day span ("dayNo-dayNo+1"). */
    var pushActions: MutableMap<String, PushAction>? = null

    val tag: String = StringDecoder.decode("", "")

    /** A reminder is posted when the alarm comes at most this long after its time. */
    private const val DUE_WINDOW = 10 * 60 * 1000L
    private const val DAY = 24 * 60 * 60 * 1000L

    /** The kinds with reminder times, and the push each one posts. */
    private val reminderKinds = listOf(
        MeasureType.PRESSURE to PushObject.MEASURE_PRESSURE,
        MeasureType.HEART_RATE to PushObject.MEASURE_HEART_RATE,
        MeasureType.SUGAR to PushObject.MEASURE_SUGAR,
    )

    /** The stored reminder times of [type]. */
    fun loadTimes(type: MeasureType): ArrayList<NoticeTime> = when (type) {
        MeasureType.SUGAR -> SettingsStore.glucoseNoticeTimes
        MeasureType.HEART_RATE -> SettingsStore.heartRateNoticeTimes
        else -> SettingsStore.pressureNoticeTimes
    }

    /** Whether [type]'s reminders are switched on (the switches of `NoticeSetActivity`). */
    fun isNoticeOn(type: MeasureType): Boolean = when (type) {
        MeasureType.SUGAR -> SettingsStore.glucoseReminderOn
        MeasureType.HEART_RATE -> SettingsStore.heartRateReminderOn
        else -> SettingsStore.pressureReminderOn
    }

    /** The reminder times of [type] that are switched on (none while the kind's reminders are off). */
    fun getNoticeTimes(type: MeasureType): List<NoticeTime> =
        if (isNoticeOn(type)) loadTimes(type).filter { it.switch } else emptyList()

    /** When the time of day of [time] next comes after [now] (today's date being [now]'s). */
    fun nextAt(time: Long, now: Long): Long {
        var at = DateFormatter.timeOf(time)
        while (at <= now) at += DAY
        return at
    }

    /** Makes the plan again: sets the alarm for the next reminder time of any kind. */
    fun refresh(context: Context, force: Boolean, update: Boolean) {
        plan(context, System.currentTimeMillis())
        CoroutineScopes.ioScope.launch { runCatching { planMedication(context, System.currentTimeMillis()) } }
    }

    /** Plans the next reminder after [from]. */
    private fun plan(context: Context, from: Long) {
        isNeedUpdate = false
        settingsChanged = false
        changed = false
        remindersChanged = false
        val now = from
        val today = DateFormatter.dayNumber(now)
        val planned = ArrayList<PushType>()
        var next = Long.MAX_VALUE
        for ((kind, push) in reminderKinds) {
            val times = getNoticeTimes(kind)
            if (times.isEmpty()) continue
            planned.add(push)
            times.forEach { next = minOf(next, nextAt(it.time, now)) }
        }
        val waterTimes = SettingsStore.drinkReminderTimes.filter { it.isOn }
        if (waterTimes.isNotEmpty()) planned.add(PushObject.DRINK_WATER)
        waterTimes.forEach { next = minOf(next, nextAt(it.time, now)) }
        pushActions = mutableMapOf("$today-${today + 1}" to PushAction(planned))
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent(context, 0L))
        if (next == Long.MAX_VALUE) return
        // counted on the elapsed-time clock, which goes on while the phone sleeps
        val operation = alarmIntent(context, next)
        val at = SystemClock.elapsedRealtime() + (next - System.currentTimeMillis())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, operation)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, operation)
        }
    }

    private const val EXTRA_TIME = "time"
    private const val EXTRA_KIND = "kind"
    private const val KIND_MEASURE = 0
    private const val KIND_MEDICATION = 1
    private const val KIND_LATER = 2

    /** How long "later" puts a medication reminder off. */
    const val LATER_DELAY = 10 * 60 * 1000L

    private fun alarmIntent(context: Context, time: Long, kind: Int = KIND_MEASURE): PendingIntent =
        PendingIntent.getBroadcast(
            context, kind,
            Intent(context, AlarmReceiver::class.java).putExtra(EXTRA_TIME, time).putExtra(EXTRA_KIND, kind),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun setAlarm(context: Context, time: Long, kind: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val operation = alarmIntent(context, time, kind)
        val at = SystemClock.elapsedRealtime() + (time - System.currentTimeMillis())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, operation)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, operation)
        }
    }

    /** The medication doses of the plans due on [now]'s day whose times are on (as the home card lists them). */
    fun medicationDoses(now: Long): List<Pair<MedicationTimeEntity, TreatmentsWithAll>> =
        SQLDatabase.getInstance().treatmentsDao().query()
            .filter { it.isNotOutOfDate(now) }
            .flatMap { plan -> plan.medicationTimeList.filter { it.isOn }.map { Pair(it, plan) } }

    /** Sets the alarm for the next medication dose after [from] (runs off the main thread: it reads the database). */
    fun planMedication(context: Context, from: Long) {
        val next = medicationDoses(from).minOfOrNull { nextAt(it.first.time, from) }
        if (next == null) {
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .cancel(alarmIntent(context, 0L, KIND_MEDICATION))
        } else setAlarm(context, next, KIND_MEDICATION)
    }

    /** The medication reminder last posted: the one "later" posts again. */
    @Volatile
    var lastMedicationTimeId: Long? = null

    private fun postMedication(context: Context, dose: Pair<MedicationTimeEntity, TreatmentsWithAll>) {
        if (ContentIntents.notificationManager == null) {
            ContentIntents.notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        lastMedicationTimeId = dose.first.id
        MedicationNotification(context, dose).showNotification(PushObject.TAKE_MEDICINE, true, showHeadsUp)
    }

    /** Posts the medication dose whose time has just come, then plans the next (off the main thread). */
    fun dealMedication(context: Context, now: Long) {
        medicationDoses(now).filter { nextAt(it.first.time, now - DUE_WINDOW) <= now }
            .maxByOrNull { nextAt(it.first.time, now - DUE_WINDOW) }
            ?.let { postMedication(context, it) }
        planMedication(context, maxOf(now, System.currentTimeMillis()) + 1)
    }

    /** "Later" on a medication reminder: it goes, and comes back after [LATER_DELAY]. */
    fun medicationLater(context: Context) {
        if (lastMedicationTimeId == null) return
        ContentIntents.notificationManager?.cancel(PushObject.TAKE_MEDICINE.notifyId)
        setAlarm(context, System.currentTimeMillis() + LATER_DELAY, KIND_LATER)
    }

    /** Posts again the medication reminder that "later" put off. */
    private fun repostMedication(context: Context, now: Long) {
        val id = lastMedicationTimeId ?: return
        medicationDoses(now).firstOrNull { it.first.id == id }?.let { postMedication(context, it) }
    }

    /** Posts the notification of each kind whose reminder time has just come, then plans the next. */
    fun dealPush(context: Context) = dealPush(context, System.currentTimeMillis())

    /** Posts the notification of each kind with a reminder time in the window up to [now]. */
    fun dealPush(context: Context, now: Long) {
        if (ContentIntents.notificationManager == null) {
            ContentIntents.notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        for ((kind, push) in reminderKinds) {
            val due = getNoticeTimes(kind).map { nextAt(it.time, now - DUE_WINDOW) }
                .filter { it <= now }.maxOrNull() ?: continue
            MeasureNotification(context, due, kind).showNotification(push, true, showHeadsUp)
        }
        if (SettingsStore.drinkReminderTimes.any { it.isOn && nextAt(it.time, now - DUE_WINDOW) <= now }) {
            sendPushType(PushObject.DRINK_WATER, context, false)
        }
        plan(context, maxOf(now, System.currentTimeMillis()))
    }

    /** Posts [push]'s notification now: the water reminder, or the update the backend last announced. */
    fun sendPushType(push: PushType, context: Context, isPopup: Boolean) {
        val notification = when (push.id) {
            PushObject.DRINK_WATER.id -> WaterNotification(context, R.string.blood_pressure_WaterPush)
            PushObject.VER_UPDATE.id -> SettingsViewModel.VersionChecker().cachedResponse()?.info
                ?.takeIf { it.hasNewVersion() }?.let { VersionUpdateNotification(context, it) }
            else -> null
        }
        notification?.showNotification(push, true, showHeadsUp)
    }

    /** Drops the planned pushes of days that have passed. */
    fun checkRestPushList() {
        val today = DateFormatter.dayNumber(System.currentTimeMillis())
        pushActions?.keys?.removeAll { it.substringAfter('-').toInt() <= today }
    }

    /** With the screen off the reminders due go out as plain notifications. */
    fun fallbackNotify(context: Context) = dealPush(context)

    /** Removes the notification of the last push posted. */
    fun cancelPending(context: Context) {
        lastPushType?.let { ContentIntents.notificationManager?.cancel(it.notifyId) }
    }

    /** Removes the posted reminders of the planned kinds. */
    fun cancelScheduled(context: Context) {
        reminderKinds.forEach { ContentIntents.notificationManager?.cancel(it.second.notifyId) }
        ContentIntents.notificationManager?.cancel(PushObject.DRINK_WATER.notifyId)
    }

    /** Removes the medication reminder on screen. */
    fun cancelForeground(context: Context) {
        ContentIntents.notificationManager?.cancel(PushObject.TAKE_MEDICINE.notifyId)
    }

    /** "Later" on a reminder: its notification goes and comes back at the next reminder time. */
    fun later(context: Context) {
        lastPushType?.let { ContentIntents.notificationManager?.cancel(it.notifyId) }
        refresh(context, false, false)
    }

    /** Reports a push event with the push's name. */
    fun trackEvent(event: String, funName: String) = AnalyticsManager.logDirectEvent(event, Pair(event, funName))

    /** Notes a push shown (as a notification or as a pop-up) and reports it. */
    fun trackPushEvent(event: String, pushType: PushType, isPopup: Boolean) {
        record(event, pushType, isPopup)
        trackEvent(event, pushType.funName)
    }

    fun trackPush(event: String, pushType: PushType, isPopup: Boolean) = trackPushEvent(event, pushType, isPopup)

    /** Notes a posted push. */
    fun record(event: String, pushType: PushType, isPopup: Boolean) {
        lastPushType = pushType
    }

    /** Receives the planner's alarm. */
    class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val at = intent.getLongExtra(EXTRA_TIME, System.currentTimeMillis())
            when (intent.getIntExtra(EXTRA_KIND, KIND_MEASURE)) {
                KIND_MEDICATION -> CoroutineScopes.ioScope.launch { dealMedication(context, at) }
                KIND_LATER -> CoroutineScopes.ioScope.launch { repostMedication(context, at) }
                else -> dealPush(context, at)
            }
        }
    }
}
