/*
 * Shows the outcome screen for a single blood-pressure reading. The reading arrives as JSON in the
 * bundle and LocalPushSource.evaluate grades it into a stage. That stage places the progress-bar
 * marker and picks the explanation texts. bloodPressure must be set by onReceiveBundle before
 * onInitView or classPush can show anything reading-specific; while it is null, both skip that
 * work. SettingsStore flags and the popup check decide whether the backup offer and product popup
 * appear, and a push toggle reloads index data off the main thread.
 */
package com.minolix.hp.ui.activity.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsManager
import app.api.DeviceInfoProvider
import app.repository.LocalPushSource
import app.repository.LocalPushSource.Level as PressureStage
import app.repository.MeasureType
import app.settings.SettingsStore
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.pressure.PressureHistoryActivity
import com.minolix.hp.ui.activity.pressure.PressureRecordActivity
import com.minolix.hp.ui.viewmodel.PressureModel
import com.minolix.hp.ui.viewmodel.PressureViewModel
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import prefs.PrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.StringDecoder
import json.GsonProvider
class PressureResultActivity : MeasureChildResultActivity() {

    /**
     * Parsed reading. While it is null, classPush returns at once and onInitView leaves the marker
     * and explanations unset.
     */
    private var bloodPressure: BloodPressureEntity? = null
    private val pressureModel = PressureModel()

    /**
     * Created lazily, so the observer is first registered when initProductPopup touches it. It is
     * tied to this activity's lifecycle, and PressureChartUpdater handles each pushResultData
     * emission.
     */
    private val pressureViewModel by lazy {
        PressureViewModel().apply {
            pushResultData.observe(
                this@PressureResultActivity,
                PressureChartUpdater(
                    this,
                    this@PressureResultActivity
                )
            )
        }
    }

    override fun onClickAdd() {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        AddPressureActivity.start(this, AddPressureActivity.Mode.MANUAL, null)
        // Finishing right after starting the next screen means back navigation from it skips this
        // result screen.
        finish()
    }

    override fun onClickDetail() {
        startActivity(Intent(this, PressureRecordActivity::class.java))
        finish()
    }

    override fun onReceiveBundle(bundle: Bundle?): Bundle? {
        val result = super.onReceiveBundle(bundle)

        val string = result?.getString(StringDecoder.decode("", ""))
        // Gson returns null for a null JSON string, so a missing bundle entry leaves bloodPressure
        // null rather than throwing.
        bloodPressure = GsonProvider.gson().fromJson(string, BloodPressureEntity::class.java)
        return result
    }

    /**
     * All three conditions must hold. For example, backupDone=false, pushEnabled=true and
     * shouldHidePopups=false give true, and flipping any one of them gives false.
     */
    override fun isShowBackup(): Boolean {
        return !SettingsStore.backupDone &&
                SettingsStore.pushEnabled &&
                !DeviceInfoProvider.shouldHidePopups()
    }

    /**
     * This is the exact logical negation of the flag initProductPopup passes to loadChartData, so
     * the chart-driven popup path and this check never both apply.
     */
    override fun canShowPop(): Boolean {
        return SettingsStore.welcomeShown ||
                !SettingsStore.pushEnabled ||
                DeviceInfoProvider.shouldHidePopups()
    }

    override fun initProductPopup() {
        pressureViewModel.loadChartData(
            !SettingsStore.welcomeShown &&
                    SettingsStore.pushEnabled &&
                    !DeviceInfoProvider.shouldHidePopups(),
            async = true
        )
    }

    override fun onChangePushStatus(open: Boolean) {
        // Stored as the inverse of the new push state. Turning push on clears backupDone, which
        // lets isShowBackup return true again.
        SettingsStore.backupDone = !open
        val key = StringDecoder.decode("", "")
        try {
            // Falls back to the default MMKV instance when PrefsHelper has none. Any exception is
            // printed and ignored so the reload below still runs.
            val mmkv: MMKV = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, !open)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Loading happens on IO and the result is handed back on Main because onIndexDataLoaded
        // works with the UI. lifecycleScope cancels the work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val candidate = LocalPushSource.loadIndexData(open)
            withContext(Dispatchers.Main) {
                onIndexDataLoaded(candidate)
            }
        }
    }

    override fun classPush() {
        val blood = bloodPressure ?: return
        val candidate = LocalPushSource.evaluate(blood)
        // Each stage maps to a pair: a headline text and a list of detail texts.
        val messagePairs = LocalPushSource.explanations[candidate.first]
        val num = pressureModel.getExplainIndex(candidate.first)
        messagePairs?.let {
            sb.tvExplain1.setText(it.first)
            // The index is clamped to the last entry. With 3 texts and num 5, entry 2 is shown.
            sb.tvExplain2.setText(it.second[num.coerceAtMost(it.second.size - 1)])
            // Unlike onInitView, this path always expands the text fully and hides the toggle.
            sb.tvViewExplain.visibility = View.GONE
            sb.tvExplain2.maxLines = 100
        }

        // Remember the next explanation index and when it was shown for this stage
        val stage = candidate.first
        // Writes num + 1 under a key suffixed with the stage's upper bound, so each stage keeps
        // its own counter.
        PrefsHelper.mmkv?.encode(StringDecoder.decode("", "") + stage.upper, num + 1)
        PrefsHelper.mmkv?.encode(StringDecoder.decode("", "") + stage.upper, System.currentTimeMillis())
    }

    override fun classPerm() {
        AnalyticsManager.logEventInternal(
            StringDecoder.decode("", ""), false,
            StringDecoder.decode("", "") to StringDecoder.decode("", "")
        )
        startActivity(Intent(this@PressureResultActivity, PressureHistoryActivity::class.java))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // Bar values come from progressData's value order. The labels are the six stage upper
        // bounds from LOW to CRISIS, and the two lists must line up.
        val ots = ArrayList(LocalPushSource.progressData.values)
        val label = arrayListOf(
            PressureStage.LOW.upper,
            PressureStage.NORMAL.upper,
            PressureStage.ELEVATED.upper,
            PressureStage.STAGE_1.upper,
            PressureStage.STAGE_2.upper,
            PressureStage.CRISIS.upper
        )
        sb.viewProgress.values = ots
        sb.viewProgress.labels = label
        sb.viewProgress.postInvalidate()
        val candidate = bloodPressure
        if (candidate != null) {
            val pushCandidate = LocalPushSource.evaluate(candidate)
            // Marker example: lower 120 and upper 129 give 120 + 4.5 = 124.5, which toInt
            // truncates to 124.
            val stage = pushCandidate.first

            // Place the marker in the middle of the stage range
            sb.viewProgress.setProgress(
                value = (stage.lower + (stage.upper - stage.lower) / 2f).toInt(),
                details = LocalPushSource.getDetails(this@PressureResultActivity, stage)
            )
            sb.viewProgress.setShowProgress(true)

            val step = pressureModel.getExplainIndex(pushCandidate.first)
            val suggestions = LocalPushSource.explanations[stage]
            suggestions?.let {
                sb.tvExplain1.setText(it.first)
                sb.tvExplain2.setText(it.second[step.coerceAtMost(it.second.size - 1)])
            }

            // An index at or past the last text means the final text is showing, so it is expanded
            // and the toggle is hidden. With no suggestions the size counts as 0, which also
            // expands. For example, with 3 texts, step 3 expands and step 1 collapses to two
            // lines.
            if (step >= suggestions?.second?.size ?: 0) {
                sb.tvExplain2.maxLines = 100
                sb.tvViewExplain.visibility = View.GONE
            } else {
                sb.tvExplain2.maxLines = 2
            }
        }

        // Runs after the view setup, and its first call creates pressureViewModel along with its
        // observer.
        initProductPopup()
        AnalyticsManager.logEventTracked(
            StringDecoder.decode("", ""),
            false
        )
    }

    /**
     * Each of these getters decodes its value again on every call instead of caching it.
     */
    override fun getInterScience(): String {
        return StringDecoder.decode("", "")
    }

    override fun getInterHealth(): String {
        return StringDecoder.decode("", "")
    }

    override fun getInterAdvices(): String {
        return StringDecoder.decode("", "")
    }

    override fun getInterGoals(): String {
        return StringDecoder.decode("", "")
    }

    override fun getInterSources(): String {
        return StringDecoder.decode("", "")
    }

    override fun getSnap(): ScienceViewModel.ScienceCategory {
        return ScienceViewModel.ScienceCategory.PRESSURE
    }

    override fun getBonVals(): String {
        return StringDecoder.decode("", "")
    }

    override fun getPraMeasures(): String {
        return StringDecoder.decode("", "")
    }

    override fun getTopMeasures(): String {
        return StringDecoder.decode("", "")
    }

    override fun onGetMeasureType(): MeasureType = MeasureType.PRESSURE

    override fun updateSettings() {
        SettingsStore.update()
    }

}
