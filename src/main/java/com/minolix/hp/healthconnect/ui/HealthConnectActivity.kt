/*
 * Screen that asks for Health Connect permissions and starts a sync once they are granted. The
 * connect button opens Health Connect settings when StateSelectListener.hasAllPermissions()
 * reports true; otherwise it counts an attempt in prefs and launches the permission request. A
 * grant shows the sync status, starts LiveServiceNormal and posts a 3000 ms timeout that replaces
 * the status with a tip dialog. The skip button leaves through navigateToMain, whose route depends
 * on the EntryType that initData reads from the launching intent.
 */
package com.minolix.hp.healthconnect.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import ads.listener.AdListenerAdapter
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityHealthConnectBinding
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import indicator.ProgressIndicator
import entry.EntryType
import health.StateSelectListener
import kotlinx.coroutines.launch
import app.settings.SettingsStore
import prefs.PrefsHelper
import messages.StringDecoder
import android.content.res.Configuration
import app.ui.binding.setThrottledClickListener
import java.util.Timer

class HealthConnectActivity : BaseActivity<BaseViewModel, ActivityHealthConnectBinding>() {

    companion object {
        /**
         * Intent extra key that carries an EntryType ordinal, read in initData.
         */
        @JvmField
        val EXTRA_SOURCE_TYPE = StringDecoder.decode("", "")
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // Passes true unless the night bits of uiMode equal UI_MODE_NIGHT_YES, so an undefined
        // night mode also counts as light.
        ProgressIndicator.setLightMode(this, resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES)
        initData()
        binding.tvSkip.setThrottledClickListener { navigateToMain() }
        binding.btnAction.setThrottledClickListener {
            // performAction is only reached on API 26 and above; on older devices the tap does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                StateSelectListener.performAction()
            }
        }
        binding.btnConnect.setThrottledClickListener {
            // The permission check runs in lifecycleScope, which cancels it if the activity is
            // destroyed first.
            lifecycleScope.launch {
                if (StateSelectListener.hasAllPermissions()) {
                    openHealthConnectSettings()
                } else {
                    // Each attempt bumps the counter under displayKey before launching, and a
                    // denial bumps it again in the result callback, so one refused request moves
                    // it from 0 to 2.
                    val connectFailedCount = PrefsHelper.getInt(displayKey, 0, true)
                    PrefsHelper.put(displayKey, connectFailedCount + 1, true)
                    permissionLauncher.launch(StateSelectListener.PERMISSIONS)
                }
            }
        }
    }

    private var mainHandler: Handler? = null
    private var timer: Timer? = null
    /**
     * Runs 3000 ms after startSyncProgress: it hides the sync status and offers the settings tip.
     */
    private val timeoutRunnable = Runnable {
        binding.tvSyncStatus.visibility = View.GONE
        showPermissionTip()
    }

    private val displayKey = StringDecoder.decode("", "")

    /**
     * Set by initData; navigateToMain reads it, so a skip before initData would throw on lateinit
     * access.
     */
    private lateinit var entryType: EntryType

    override fun onDestroy() {
        // Drops a pending timeout so it cannot touch binding or show a dialog after destruction.
        mainHandler?.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val permissionLauncher =
        StateSelectListener.run {
            registerForActivityResult(
                PermissionController.createRequestPermissionResultContract()
            ) {
                lifecycleScope.launch {
                    // Permissions are queried again instead of reading the returned set, so a
                    // partial grant counts as a failure.
                    if (!StateSelectListener.hasAllPermissions()) {
                        val connectFailedCount = PrefsHelper.getInt(displayKey, 0, true)
                        PrefsHelper.put(displayKey, connectFailedCount + 1, true)
                    } else {
                        startSyncProgress()
                    }
                }
            }
        }

    private fun showPermissionTip() {
        val title = getString(
            R.string.blood_pressure_health_connect_per_title,
            getString(R.string.pressure_app_name),
        )
        val content = getString(
            R.string.blood_pressure_health_connect_per_content,
            getString(R.string.pressure_app_name)
        )
        // The positive button sends the user to Health Connect settings to grant access by hand;
        // the secondary button has an empty action.
        CommonTipDialog.Builder(title, content, null).apply {
            setPositiveButtonRes(R.string.blood_pressure_Step16) {
                openHealthConnectSettings()
            }
            setSecondaryButtonRes(R.string.blood_pressure_Back) {}
        }.show(supportFragmentManager)
    }

    private fun startSyncProgress() {
        binding.tvSyncStatus.visibility = View.VISIBLE
        LiveServiceNormal.start(
            this,
            LiveServiceNormal.Companion.Source.HEALTH_CONNECT
        )
        binding.syncAnimation.playAnimation()
        // Created lazily on the main looper and kept for later calls and for onDestroy.
        if (mainHandler == null) mainHandler = Handler(Looper.getMainLooper())
        mainHandler?.postDelayed(timeoutRunnable, 3000)

    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Checked again on every resume, so coming back from settings with access granted
            // hides the connect button.
            if (StateSelectListener.hasAllPermissions()) {
                binding.btnConnect.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timer?.purge()
    }

    private fun openHealthConnectSettings() {
        val intent = Intent()
        intent.action = HealthConnectClient.getHealthConnectSettingsAction()
        startActivity(intent)
    }

    fun navigateToMain() {
        // DEFAULT entries just close this screen; any other entry forwards every extra of the
        // launching intent to MainActivity.
        if (entryType == EntryType.DEFAULT) {
            finish()
        } else {
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            intent.putExtras(getIntent())
            AdManager.loadInterstitial(
                this,
                StringDecoder.decode("", ""),
                SettingsStore.adEnabled,
                object : AdListenerAdapter() {
                    // Navigation happens only from this callback, so MainActivity opens once the
                    // ad manager reports progress.
                    override fun onProgress(progress: Long, totalSize: Double) {
                        startActivity(intent)
                        finish()
                    }
                }
            )
        }
    }

    override fun initData() {
        // A missing extra falls back to DEFAULT's ordinal; the stored int indexes
        // EntryType.values(), so it must be a valid ordinal.
        val itemId = intent.getIntExtra(EXTRA_SOURCE_TYPE, EntryType.DEFAULT.ordinal)
        this.entryType = EntryType.values()[itemId]
    }

    override fun onPause() {
        super.onPause()
    }
}
