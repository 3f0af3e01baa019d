/*
 * Clears the app's alerts when the splash flow starts. It starts the activity's flow, then stamps
 * the current time into SettingsStore and into MMKV. It then cancels notifications: those listed
 * under each PushCenter push action except the version-update one, PushCenter's pending, scheduled
 * and foreground work, and a fixed set of PushObject notification ids.
 */
package app.splash

import android.app.NotificationManager
import com.minolix.hp.model.PushObject
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import com.tencent.mmkv.MMKV
import messages.StringDecoder
import app.settings.SettingsStore
import notification.PushCenter

fun clearNotificationsTask(activity: SplashSecondBaseActivity) {
    activity.startFlow()
    val nowTime = System.currentTimeMillis()
    SettingsStore.clearPressureAlert = nowTime

    // The same timestamp is written to MMKV; a storage failure is printed and swallowed, so
    // notification clearing still runs.
    val key = StringDecoder.decode("", "")
    try {
        val kv = MMKV.defaultMMKV()
        kv.encode(key, nowTime)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val nm = activity.getSystemService(StringDecoder.decode("", "")) as NotificationManager
    val pushActions = PushCenter.pushActions

    // When pushActions is null the per-action loop is skipped; otherwise both the main list and
    // supplementList of every action are scanned.
    pushActions?.values?.forEach {
        it.list.forEach { e ->
            if (e.notifyId != PushObject.VER_UPDATE.notifyId)
                nm.cancel(e.notifyId)
        }

        it.supplementList.forEach { e ->
            if (e.notifyId != PushObject.VER_UPDATE.notifyId)
                nm.cancel(e.notifyId)
        }
    }

    PushCenter.cancelPending(activity)
    PushCenter.cancelScheduled(activity)
    PushCenter.cancelForeground(activity)

    // These ids are cancelled by fixed name whatever PushCenter held; cancelling an id with
    // nothing posted does nothing.
    nm.cancel(PushObject.STEP.notifyId)
    nm.cancel(PushObject.WEATHER.notifyId)
    nm.cancel(PushObject.WEATHER_ALERTS.notifyId)
    nm.cancel(PushObject.SCIENCE.notifyId)
    nm.cancel(PushObject.NEWS_HOT.notifyId)
    nm.cancel(PushObject.NEWS_HEALTH.notifyId)
    nm.cancel(PushObject.RETENTION_1.notifyId)
    nm.cancel(PushObject.RETENTION_2.notifyId)
    nm.cancel(PushObject.RETENTION_3.notifyId)
    nm.cancel(PushObject.RETENTION_4.notifyId)
    nm.cancel(PushObject.RETENTION_SPLASH.notifyId)
    nm.cancel(PushObject.RETENTION_DAILY_BP.notifyId)
    nm.cancel(PushObject.RETENTION_DAILY_HR.notifyId)
    nm.cancel(PushObject.RETENTION_DAILY_BS.notifyId)
    nm.cancel(PushObject.RETENTION_MEASURE_BP.notifyId)
    nm.cancel(PushObject.RETENTION_MEASURE_BS.notifyId)
    nm.cancel(PushObject.RETENTION_MEASURE_HR.notifyId)
    nm.cancel(PushObject.RETENTION_TAKE.notifyId)
    nm.cancel(PushObject.RETENTION_NEWS.notifyId)
    nm.cancel(PushObject.RETENTION_SCIENCE.notifyId)
    nm.cancel(PushObject.SLEEP_FAQ.notifyId)
}
