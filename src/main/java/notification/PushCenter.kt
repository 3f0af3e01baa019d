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
import app.repository.MeasureType
import app.settings.SettingsStore
import com.minolix.hp.model.NoticeTime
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
        MeasureType.SUGAR -> SettingsStore.otherNoticeTimes
        MeasureType.HEART_RATE -> SettingsStore.dinnerTimes
        else -> SettingsStore.lunchTimes
    }

    /** Whether [type]'s reminders are switched on (the switches of `NoticeSetActivity`). */
    fun isNoticeOn(type: MeasureType): Boolean = when (type) {
        MeasureType.SUGAR -> SettingsStore.weightSet
        MeasureType.HEART_RATE -> SettingsStore.metricUnits
        else -> SettingsStore.autoBackup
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
    fun refresh(context: Context, force: Boolean, update: Boolean) = plan(context, System.currentTimeMillis())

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

    private fun alarmIntent(context: Context, time: Long): PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent(context, AlarmReceiver::class.java).putExtra(EXTRA_TIME, time),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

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
        plan(context, maxOf(now, System.currentTimeMillis()))
    }

    /** "Later" on a reminder: its notification goes and comes back at the next reminder time. */
    fun later(context: Context) {
        lastPushType?.let { ContentIntents.notificationManager?.cancel(it.notifyId) }
        refresh(context, false, false)
    }

    /** Notes a posted push. */
    fun record(event: String, pushType: PushType, isPopup: Boolean) {
        lastPushType = pushType
    }

    /** Receives the planner's alarm. */
    class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) =
            dealPush(context, intent.getLongExtra(EXTRA_TIME, System.currentTimeMillis()))
    }
}
