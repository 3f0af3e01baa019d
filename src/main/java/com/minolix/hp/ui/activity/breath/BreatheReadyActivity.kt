/*
 * Hosts the setup screen before a breathing session: the user picks a pattern and a difficulty
 * level, then startBreathing opens BreatheGoActivity with both passed as enum ordinals. initData
 * refreshes the breathing sounds through BreatheSoundLoader on an IO coroutine, but only when the
 * date stamp in the view model differs from today's or the storage directory is missing or empty.
 * It runs again when the ask screen returns RESULT_OK and whenever the settings screen returns.
 * selectedPattern and selectedLevel are the state shared by the click handlers,
 * refreshLevelSelection and startBreathing.
 */
package com.minolix.hp.ui.activity.breath

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import app.audio.StoragePaths
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityBreatheReadyBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.BreatheViewModel
import com.tencent.mmkv.MMKV
import app.continuation.BreatheSoundLoader
import util.DateFormatter
import prefs.PrefsHelper
import statusbar.TopViewHelper
import indicator.ProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import breathe.BreatheConfig
import time.Clock
import java.io.File

class BreatheReadyActivity : BaseActivity<BreatheViewModel, ActivityBreatheReadyBinding>() {

    companion object { const val REQUEST_CODE = 0 }

    /**
     * Assigned from BreatheConfig.defaultPattern() in initView, so the select handler and
     * startBreathing rely on initView having run first.
     */
    lateinit var selectedPattern: BreatheConfig.PatternType
    /**
     * Defaults to EASY, which is why the first duration view is highlighted by the
     * refreshLevelSelection call in initView.
     */
    var selectedLevel: BreatheConfig.LevelType = BreatheConfig.LevelType.EASY

    /**
     * Launchers are created as property initializers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    val askLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    /**
     * The result code is ignored here: any return from BreatheSettingActivity, including back
     * navigation, triggers initData.
     */
    val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        initData()
    }

    // Reloads the sounds unless today's data is already cached in a non-empty directory.
    override fun initData() {
        // Example: if lastPath holds yesterday's formatted stamp, the first clause is true and a
        // reload runs even when the directory has files; if the stamps match but listFiles returns
        // null or an empty array, the second clause forces the reload.
        val needReload = viewModel.lastPath != DateFormatter.formatTime(Clock.now(), StringDecoder.decode("", "")) ||
                !File(StoragePaths.getBasePath()).let { it.exists() && it.isDirectory && !it.listFiles().isNullOrEmpty() }
        if (!needReload) return

        // The stamp is saved before loading starts, so after a failed load only the directory
        // check can trigger another reload today.
        viewModel.lastPath = DateFormatter.formatTime(Clock.now(), StringDecoder.decode("", ""))
        // Falls back to the default MMKV instance when PrefsHelper.mmkv is null; a persistence
        // failure is only printed and the in-memory stamp stays set.
        try {
            (PrefsHelper.mmkv ?: MMKV.defaultMMKV()).encode(StringDecoder.decode("", ""), viewModel.lastPath)
        } catch (e: Exception) { e.printStackTrace() }
        // viewModelScope lets the load survive configuration changes and cancels it when the view
        // model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            BreatheSoundLoader(viewModel).loadBreatheSound()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, false)
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.backIcon, 0)
        binding.backIcon.setThrottledClickListener { finish() }
        binding.settingIcon.setThrottledClickListener { settingLauncher.launch(Intent( this, BreatheSettingActivity::class.java)) }
        binding.askIcon.setThrottledClickListener { askLauncher.launch(Intent( this, BreatheAskActivity::class.java)) }
        binding.startText.setThrottledClickListener { startBreathing() }

        // selectText and typeText always show the same pattern label and are updated together.
        selectedPattern = BreatheConfig.defaultPattern()
        binding.selectText.setText(getString(selectedPattern.labelRes))
        binding.typeText.setText(getString(selectedPattern.labelRes))
        binding.selectText.setThrottledClickListener {
            // Toggles between PATTERN_A and PATTERN_B; any other pattern stays as it is, so the
            // click changes nothing visible.
            selectedPattern = when (selectedPattern) {
                BreatheConfig.PatternType.PATTERN_A -> BreatheConfig.PatternType.PATTERN_B
                BreatheConfig.PatternType.PATTERN_B -> BreatheConfig.PatternType.PATTERN_A
                else -> selectedPattern
            }
            binding.selectText.setText(getString(selectedPattern.labelRes))
            binding.typeText.setText(getString(selectedPattern.labelRes))
        }

        binding.dur1Text.setText(getString(R.string.blood_pressure_Sleep_Content58, BreatheConfig.LevelType.EASY.labelRes.toString()))
        binding.dur2Text.setText(getString(R.string.blood_pressure_Sleep_Content58, BreatheConfig.LevelType.MEDIUM.labelRes.toString()))
        binding.dur3Text.setText(getString(R.string.blood_pressure_Sleep_Content58, BreatheConfig.LevelType.HARD.labelRes.toString()))
        // Called once here so the default level is highlighted before any click.
        refreshLevelSelection()
        binding.dur1Text.setThrottledClickListener {
            selectedLevel = BreatheConfig.LevelType.EASY
            refreshLevelSelection()
        }
        binding.dur2Text.setThrottledClickListener {
            selectedLevel = BreatheConfig.LevelType.MEDIUM
            refreshLevelSelection()
        }
        binding.dur3Text.setThrottledClickListener {
            selectedLevel = BreatheConfig.LevelType.HARD
            refreshLevelSelection()
        }
    }

    override fun onDestroy() {
        askLauncher.unregister()
        settingLauncher.unregister()
        // Cancels the breathing animation before super.onDestroy so it stops together with the
        // view.
        binding.breatheAnimation.cancelAnimation()
        super.onDestroy()
    }

    fun startBreathing() {
        val intent = Intent(this, BreatheGoActivity::class.java)
        // Ordinals tie this screen to BreatheGoActivity: reordering PatternType or LevelType
        // constants changes the numbers sent.
        intent.putExtra(BreatheGoActivity.modeExtraKey, selectedPattern.ordinal)
        intent.putExtra(BreatheGoActivity.levelExtraKey, selectedLevel.ordinal)
        startActivity(intent)
    }

    fun refreshLevelSelection() {
        // Exactly one of the three duration views is marked selected, driving its selected-state
        // styling; a level outside the three leaves the previous selection unchanged.
        when (selectedLevel) {
            BreatheConfig.LevelType.EASY -> {
                binding.dur1Text.isSelected = true
                binding.dur2Text.isSelected = false
                binding.dur3Text.isSelected = false
            }
            BreatheConfig.LevelType.MEDIUM -> {
                binding.dur1Text.isSelected = false
                binding.dur2Text.isSelected = true
                binding.dur3Text.isSelected = false
            }
            BreatheConfig.LevelType.HARD -> {
                binding.dur1Text.isSelected = false
                binding.dur2Text.isSelected = false
                binding.dur3Text.isSelected = true
            }
            else -> {}
        }
    }
}
