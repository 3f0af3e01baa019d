/*
 * Handles three clicks that each need two objects, cast from target1 and target2 according to the
 * action code. Code 0 confirms a version update and code 1 confirms a picked sleep time. Every
 * other code opens the sleep music player, so its targets must be a Context and a PlayControlView.
 */
package app.splash

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.minolix.hp.databinding.DialogSleepPickTimeBinding
import com.minolix.hp.model.CheckVersionInfo
import com.minolix.hp.ui.activity.VersionUpdateActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity
import com.minolix.hp.ui.dialog.SleepPickTimeBottomDialog
import com.minolix.hp.ui.fragment.home.view.PlayControlView
import com.minolix.hp.player.PlayerManager
import app.settings.SettingsStore
import app.analytics.AnalyticsManager
import util.DateFormatter
import messages.StringDecoder
class PanelClickListener(
    private val action: Int,
    private val target1: Any,
    private val target2: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val info = target1 as CheckVersionInfo
                val activity = target2 as VersionUpdateActivity
                with(VersionUpdateActivity) {
                    // A full-force update keeps the screen open, while any other update closes it;
                    // the update listener is notified in both cases.
                    if (info.isFullForce.not()) activity.finish()
                    updateListener?.onUpdate()
                }
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            }
            1 -> {
                val binding = target1 as DialogSleepPickTimeBinding
                val dialog = target2 as SleepPickTimeBottomDialog
                // The picker's millisecond value is normalized by DateFormatter before it reaches
                // the callback. The dialog is dismissed even when no callback is set, and state
                // loss is allowed so dismissal still works after onSaveInstanceState.
                val time = DateFormatter.normalizeTime(binding.timePicker.getMillisecond())
                dialog.onPickCallback?.invoke(time)
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val context = target1 as Context
                val playControlView = target2 as PlayControlView
                // The player opens with the view's current item only when the user is not both
                // sleeping and without playback, and the context is not already the player screen.
                if ((SettingsStore.isSleeping && !PlayerManager.isPlaying()) || context is SleepMusicPlayerActivity) {
                    // Only the AppCompatActivity cast is made here; no screen is opened
                    context as AppCompatActivity
                } else SleepMusicPlayerActivity.startWithItem(context, playControlView.musicItem)
            }
        }
    }
}
