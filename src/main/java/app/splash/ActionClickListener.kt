/*
 * Routes a view click to one of nine behaviours, chosen by the integer action code given at
 * construction. Each branch casts the untyped target to the type it expects. Codes 0 to 7 each
 * have their own branch, and any other code treats the target as a TipPopupWindow. The caller must
 * pair each code with a target of the matching type, because a mismatch fails the cast with a
 * ClassCastException when the click arrives, not when the listener is built.
 */
package app.splash

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.VersionUpdateActivity
import com.minolix.hp.ui.activity.medication.CreateTreatmentActivity
import com.minolix.hp.ui.activity.medication.MarkTreatmentActivity
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity
import com.minolix.hp.ui.activity.sleep.SleepWelcomeActivity
import com.minolix.hp.ui.activity.water.WaterActivity
import com.minolix.hp.ui.dialog.ExitAppDialog
import com.minolix.hp.ui.dialog.StepPermissionGuideDialog
import com.minolix.hp.ui.fragment.home.view.PlayControlView
import messages.AlertBuilder
import messages.StringDecoder
import app.widget.TipPopupWindow
import app.sleep.listener.PermissionConfirmAction
import app.sleep.listener.PermissionDismissAction
import app.analytics.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The action code picks the branch in onClick; target is stored as Any and is only cast when a
 * click is handled.
 */
class ActionClickListener(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as VersionUpdateActivity
                with(VersionUpdateActivity) {
                    with(activity) {
                        finish()
                        // The activity is finished before the update listener hears of the cancel,
                        // and the safe call skips the notice when no listener is set.
                        updateListener?.onCancel()
                    }
                }
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            }
            1 -> {
                val activity = target as MarkTreatmentActivity
                with(MarkTreatmentActivity) { with(activity) { onBackPressed() } }
            }
            2 -> {
                val activity = target as TreatmentListActivity
                with(TreatmentListActivity) {
                    val mode = CreateTreatmentActivity.CreateMode.CREATE
                    // The current item count of the list adapter is passed along, e.g. 3 when
                    // three treatments are already listed.
                    CreateTreatmentActivity
                        .start(activity, activity.adapter.data.size, mode, null)
                }
            }
            3 -> {
                val activity = target as SleepMusicPlayerActivity
                activity.finish()
            }
            4 -> {
                val activity = target as SleepWelcomeActivity
                // On Android 10 (API 29, Q) and above, the permission is checked before sleep data
                // is loaded; below Q the screen simply closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // When the permission is granted, loadData runs on the main dispatcher in the
                    // activity's lifecycle scope, so it is cancelled if the activity is destroyed.
                    if (AlertBuilder.hasPermission(activity, StringDecoder.decode("", ""))) activity.lifecycleScope.launch(Dispatchers.Main) { activity.loadData() }
                    else {
                        // One mutable flag is shared by the confirm and dismiss actions, so
                        // whichever of them runs can see what the other recorded.
                        val showStatus = Ref.BooleanRef()
                        StepPermissionGuideDialog(
                            PermissionConfirmAction(showStatus, activity),
                            R.drawable.bg_radius14_6384fe,
                            PermissionDismissAction(showStatus, activity),
                            StepPermissionGuideDialog.GuideType.SLEEP
                        ).apply {
                            message = activity.resources.getString(R.string.blood_pressure_SleepPermission)
                        }.showDialog(activity.supportFragmentManager)
                    }
                } else activity.finish()
            }
            5 -> {
                val dialog = target as ExitAppDialog
                dialog.dismiss()
            }
            6 -> {
                val playControlView = target as PlayControlView
                playControlView.togglePlay(playControlView.musicItem)
            }
            7 -> {
                val context = target as Context
                // The Context is cast again to AppCompatActivity, so the target must be an
                // activity and not just any Context.
                WaterActivity.start(context as AppCompatActivity, WaterActivity.WaterMode.HOME)
            }
            else -> {
                val popup = target as TipPopupWindow
                // Dismissing only while the popup is showing makes repeated clicks harmless.
                if (popup.isShowing) popup.dismiss()
            }
        }
    }
}
