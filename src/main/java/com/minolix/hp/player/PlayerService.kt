/*
 * A started, unbound Android service that keeps a foreground media notification in step with
 * PlayerManager's LiveData streams. onCreate registers observers that rebuild the notification on
 * track, play-state and playing changes, and that persist the repeat mode. A sleep-tick event
 * rebuilds it with elapsed hours and minutes. showNotification is the single path that builds the
 * notification and calls startForeground, and it tracks the current track id, cover and last
 * playing flag.
 */
package com.minolix.hp.player

import app.analytics.AnalyticsManager
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.observeEvent
import com.minolix.hp.model.PushObject
import com.tencent.mmkv.MMKV
import events.SleepTimerTickEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messages.StringDecoder
import notification.NotificationHelper
import notification.PortConfig
import app.notify.MusicNotification
import prefs.PrefsHelper
import app.ui.binding.CoroutineScopes
import app.settings.SettingsStore

class PlayerService : Service() {

    /**
     * Id of the track the notification last reflected; compared against the current item to decide
     * whether the cover is reset.
     */
    private var currentId: String? = null
    private var updateJob: Job? = null
    private var cover: Bitmap? = null
    /**
     * The playing flag as of the previous showNotification call, used for the analytics check
     * before it is refreshed.
     */
    private var playing: Boolean = false


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // These observeForever registrations are never removed, so they live as long as the
        // LiveData objects.
        PlayerManager.getPlayModeLiveData().observeForever {
            val name = it.name
            SettingsStore.playerRepeatMode = name
            val key = StringDecoder.decode("", "")
            try {
                // Falls back to the default MMKV instance when PrefsHelper has none; write
                // failures are only printed.
                val mmkv: MMKV = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, name)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        PlayerManager.getPlayerStateLiveData().observeForever {
            currentId = it.track?.id
            showNotification(null)
            // Cancels a pending refresh from an earlier track before a new one may be launched.
            updateJob?.cancel(null)
            if (it.track?.iconUrl != null) {
                updateJob = CoroutineScopes.mainScope.launch {
                    showNotification(null)
                }
            }
        }
        PlayerManager.getPlayStateLiveData().observeForever {
            // Redraws only on a track change or when the last known state was not playing, to
            // avoid redrawing on every play-state update.
            if (currentId != it.track?.id || !playing) {
                currentId = it.track?.id
                showNotification(null)
            }
        }
        PlayerManager.getPlayingLiveData().observeForever {
            showNotification(null)
        }
        observeEvent<SleepTimerTickEvent>(CoroutineScopes.mainScope) {
            // Splits the time since the tracked sleep start into hours and leftover minutes; for
            // example, 5,430,000 ms gives 1 hour and 30 minutes.
            val elapsed = System.currentTimeMillis() - SettingsStore.trackedSleepStartTime
            val sleepHours = elapsed / 3600000L
            val sleepMinutes = elapsed % 3600000L / 60000L
            showNotification(
                "${getString(R.string.blood_pressure_Sleep_Content71)}:${
                    String.format(
                        StringDecoder.decode("", ""), sleepHours, sleepMinutes
                    )
                }"
            )
        }

    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Without a current item there is nothing to show, so the service stops itself instead of
        // staying in the foreground.
        if (PlayerManager.getCurrentItem() == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        showNotification(null)
        return START_NOT_STICKY
    }

    private fun showNotification(text: String?) {
        // Reads the flag before it is updated below, so the event is logged when the previous call
        // saw no playback.
        if (!playing) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        }

        playing = PlayerManager.isPlaying()
        val item = PlayerManager.getCurrentItem()
        // A changed track drops the cached cover so the old artwork is not shown with the new
        // item.
        if (item?.id != currentId) {
            cover = null
        }
        // Notification channels exist only from Android O on; creating the channel again on each
        // call is allowed by the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                NotificationManager.IMPORTANCE_DEFAULT,
                true,
                false,
                false
            )
        }
        val notification = MusicNotification(
            this,
            item,
            cover,
            text
        ).createNotification(PushObject.MUSIC, false, StringDecoder.decode("", ""))
        try {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            // Uses the same notification id that PlayerManager cancels when the sleep timer ends;
            // exceptions from startForeground are swallowed.
            startForeground(PortConfig.secondaryPort, notification.second)
        } catch (e: Exception) {

        }
    }

    companion object {

        const val ZERO: Int = 0

        /**
         * Runs once, when PlayerService's class is first loaded.
         */
        init {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
        }
    }

}
