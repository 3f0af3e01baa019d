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

class ActionClickListener(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val s = target as VersionUpdateActivity
                with(VersionUpdateActivity) {
                    with(s) {
                        finish()
                        updateListener?.onCancel()
                    }
                }
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            }
            1 -> {
                val s = target as MarkTreatmentActivity
                with(MarkTreatmentActivity) { with(s) { onBackPressed() } }
            }
            2 -> {
                val s = target as TreatmentListActivity
                with(TreatmentListActivity) {
                    val mode = CreateTreatmentActivity.CreateMode.CREATE
                    CreateTreatmentActivity
                        .start(s, s.adapter.data.size, mode, null)
                }
            }
            3 -> {
                val s = target as SleepMusicPlayerActivity
                s.finish()
            }
            4 -> {
                val s = target as SleepWelcomeActivity
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (AlertBuilder.hasPermission(s, StringDecoder.decode("", ""))) s.lifecycleScope.launch(Dispatchers.Main) { s.loadData() }
                    else {
                        val showStatus = Ref.BooleanRef()
                        StepPermissionGuideDialog(
                            PermissionConfirmAction(showStatus, s),
                            R.drawable.bg_radius14_6384fe,
                            PermissionDismissAction(showStatus, s),
                            StepPermissionGuideDialog.GuideType.SLEEP
                        ).apply {
                            message = s.resources.getString(R.string.blood_pressure_SleepPermission)
                        }.showDialog(s.supportFragmentManager)
                    }
                } else s.finish()
            }
            5 -> {
                val s = target as ExitAppDialog
                s.dismiss()
            }
            6 -> {
                val s = target as PlayControlView
                s.togglePlay(s.musicItem)
            }
            7 -> {
                val s = target as Context
                WaterActivity.start(s as AppCompatActivity, WaterActivity.WaterMode.HOME)
            }
            else -> {
                val s = target as TipPopupWindow
                if (s.isShowing) s.dismiss()
            }
        }
    }
}
