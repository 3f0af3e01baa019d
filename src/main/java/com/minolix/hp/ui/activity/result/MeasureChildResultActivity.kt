package com.minolix.hp.ui.activity.result

import android.os.Bundle
import app.api.DeviceInfoProvider
import app.repository.MeasureType
import app.repository.PushCandidate
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.viewmodel.ScienceViewModel

/**
 * A measurement's result screen: the result page of [MeasureResultActivity] with the hooks each
 * kind of reading fills (its entity from the bundle, its explanations, its records and add screens).
 */
abstract class MeasureChildResultActivity : MeasureResultActivity() {
    val sb: ActivityMeasureResultBinding get() = binding

    /** The reading's bundle: the saved state, else the intent's extras. */
    open fun onReceiveBundle(bundle: Bundle?): Bundle? = bundle ?: intent.extras

    override fun resolveBundle(savedInstanceState: Bundle?): Bundle? = onReceiveBundle(savedInstanceState)

    /** Shows the reading (level, explanations); runs after the result page is set up. */
    open fun onInitView(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        onInitView(savedInstanceState)
    }

    /** Adds another reading of this kind. */
    abstract fun onClickAdd()

    /** Opens this kind's records. */
    abstract override fun onClickDetail()

    /** The explanation was read in full: the next one is shown next time. */
    abstract fun classPush()

    /** Opens this kind's history (after the "more records" interstitial). */
    abstract fun classPerm()

    abstract fun onGetMeasureType(): MeasureType

    abstract fun getSnap(): ScienceViewModel.ScienceCategory

    open fun isShowBackup(): Boolean = false
    open fun canShowPop(): Boolean = false
    open fun initProductPopup() {}
    open fun onChangePushStatus(open: Boolean) {}
    open fun updateSettings() {}

    /** Shows the counts of readings by level in the index panel. */
    fun onIndexDataLoaded(candidate: PushCandidate) = showPressureResult(candidate)

    open fun getInterScience(): String = ""
    open fun getInterHealth(): String = ""
    open fun getInterAdvices(): String = ""
    open fun getInterGoals(): String = ""
    open fun getInterSources(): String = ""
    open fun getBonVals(): String = ""
    open fun getPraMeasures(): String = ""
    open fun getTopMeasures(): String = ""

    override fun onMedicationClick() = onClickAdd()
    /** The index panel's lock shows (set up) or goes (its rewarded ad): its counts are read again. */
    override fun setTakeRemindVisible(visible: Boolean) = onChangePushStatus(visible)
    override fun onExplainExpanded() = classPush()
    override fun continueAfterAd() = classPerm()
    override fun onChartUnlocked() = updateSettings()
    override fun getPageType(): MeasureType = onGetMeasureType()
    override fun getStateHolder(): ScienceViewModel.ScienceCategory = getSnap()

    /** The index panel stays locked (until a rewarded ad) for users who have not paid. */
    override fun shouldShowTakeRemind(): Boolean = !DeviceInfoProvider.isPremium()

    override fun getPlacementA(): String = getInterScience()
    override fun getPlacementB(): String = getInterHealth()
    override fun getPlacementC(): String = getInterAdvices()
    override fun getPlacementD(): String = getInterGoals()
    override fun getPlacementE(): String = getInterSources()
    override fun getRewardPlacement(): String = getBonVals()
    override fun getTitleText(): String = getPraMeasures()
    override fun getSubtitleText(): String = getTopMeasures()
}
