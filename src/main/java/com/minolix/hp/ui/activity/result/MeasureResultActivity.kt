/*
 * Runs a measurement result page: a banner ad, a bar chart unlocked by a rewarded ad, an
 * explanation, a high/normal/low proportion panel, upcoming reminder times, a related-articles
 * list and two native ad slots. initView wires each view to a small handler object and starts the
 * article load. onResume rebuilds the reminder rows, and showPressureResult fills the proportion
 * panel from one result. refreshNativeAds requests native ads only for slots that are on screen.
 * The adShown flag is shared between showAdThen and back navigation. Open hooks with empty or
 * placeholder defaults let subclasses supply page type, placements and texts.
 */
package com.minolix.hp.ui.activity.result

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.listener.AdListenerAdapter
import app.ads.AdManager
import app.ui.binding.setThrottledClickListener
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.databinding.ItemResultMeasureRemindBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NoticeTime
import com.minolix.hp.model.ScienceBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.adapter.ScienceAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import remote.AnalyticsState
import util.DateFormatter
import kotlinx.coroutines.launch
import messages.StringDecoder
import notification.PushCenter
import app.repository.MeasureType
import app.repository.PushCandidate
import app.result.ActionButtonClickAction
import app.result.BarChartClickAction
import app.result.ButtonClickAction
import app.result.ExpandTextAction
import app.result.ExportResultAction
import app.result.MeasureResultAdCallback
import app.result.NoticeClickHandler
import app.result.ResultAdStateListener
import app.result.ResultAdVisibilityListener
import app.result.ResultBindingUpdater
import app.result.ResultButtonProxy
import app.result.ResultGroupVisibilityHandler
import app.result.ResultPanelClickHandler
import app.result.RewardAdAction
import app.result.ScienceViewCoroutine
import app.result.ScrollChangeListener
import app.result.TreatmentClickHandler
import app.result.NoticeTimeComparatorA
import ads.core.RewardCache
import app.ui.logDebug
import app.ui.binding.dpToPx
import app.ui.binding.screenWidth
import java.util.Date
import kotlin.math.min

/**
 * Base page for the different measure types; subclasses override the open hooks below to change
 * placements, page type and visibility rules.
 */
open class MeasureResultActivity :
    ToolbarActivity<BaseViewModel, ActivityMeasureResultBinding>() {

    /**
     * Becomes true once an interstitial reports revenue. After that, showAdThen runs its callback
     * at once and loads no further interstitial.
     */
    var adShown = false

    /**
     * Runs once, on the first getScienceAdapter call. That first call attaches the adapter and a
     * single item decoration to recyclerScience, so the decoration is never added twice.
     */
    val adapter: Lazy<ScienceAdapter> = lazy {
        val scienceAdapter = ScienceAdapter(StringDecoder.decode("", ""))
        val activity = this
        activity.binding.recyclerScience?.adapter = scienceAdapter
        // Worked example: if dpToPx(12) is 36, each non-ad row gets 18 above and 18 below.
        // Neighbouring rows then sit 36 apart, which matches the 36 side margins.
        val padding = activity.dpToPx(12)
        val halfPadding = padding / 2
        activity.binding.recyclerScience?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Rows of type AD1 get no vertical gap. Left and right margins are set for every
                // row, even when no view holder is found for the view.
                activity.binding.recyclerScience?.findContainingViewHolder(view)?.let { vh ->
                    if (vh is BaseViewHolder && vh.itemViewType != DataType.AD1.ordinal) {
                        outRect.top = halfPadding
                        outRect.bottom = halfPadding
                    }
                }
                outRect.right = padding
                outRect.left = padding
            }
        })
        scienceAdapter.itemPadding = halfPadding
        // A tap builds a ScienceClickAction for the tapped bean and its position and runs it
        // immediately.
        scienceAdapter.setOnItemClickListener { _, view, position ->
            ScienceClickAction(scienceAdapter.data[position], view, activity, scienceAdapter, position)()
        }
        scienceAdapter
    }

    /**
     * Empty hook; ActivityTask calls it, and subclasses decide what reloading means.
     */
    open fun onReload() {}
    open fun onHookW() {}
    open fun onHookY() {}
    open fun onHookZ() {}

    open fun setTakeRemindVisible(visible: Boolean) {}

    open fun onMedicationClick() {}

    /** The toolbar's records icon. */
    open fun onClickDetail() {}

    /** The explanation was opened in full. */
    open fun onExplainExpanded() {}

    /** The "more records" interstitial ended (shown or not). */
    open fun continueAfterAd() {}

    /** The chart's rewarded ad was watched to its reward. */
    open fun onChartUnlocked() {}

    open fun getRewardPlacement(): String = ""

    /** Shows the related articles the science list loaded. */
    fun showScienceList(list: List<ScienceBean>, binding: ActivityMeasureResultBinding) {
        // setList replaces the adapter's whole data set rather than appending to it.
        getScienceAdapter().setList(list)
    }

    /**
     * Returns the saved state when the activity is recreated, and the launch extras otherwise.
     */
    open fun resolveBundle(savedInstanceState: Bundle?): Bundle? {
        return savedInstanceState ?: intent.extras
    }

    open fun getStateHolder(): ScienceViewModel.ScienceCategory =
        TODO(StringDecoder.decode("", ""))

    /**
     * Returning true hides the chart group, and the rewarded ad is then not preloaded for it.
     */
    open fun shouldHideBarChart(): Boolean = false

    open fun getPlacementA(): String = ""

    open fun onPrepare() {}

    fun getScienceAdapter(): ScienceAdapter = adapter.value

    /**
     * Sets the title, banner and chart first, then the index panel, then the article load, scroll
     * handling, reminder card and click targets.
     */
    override fun initView(savedInstanceState: Bundle?) {
        resolveBundle(savedInstanceState)
        val titleText = getString(R.string.blood_pressure_Result_Page)
        setToolbarTitle(titleText)

        val activity = this
        val binding = activity.binding

        // 初始化 Banner 广告
        AdManager.showBanner(binding.bannerAd, getPlacementA(), ResultAdVisibilityListener(binding, activity))
        binding.viewBarchart?.chartView?.let { chartView ->
            val params = chartView.layoutParams as ViewGroup.MarginLayoutParams
            val screenWidth = activity.screenWidth()
            val margin = activity.dpToPx(72)
            // Height follows the width the chart gets after 72dp of margins. For example, a 1080px
            // screen with a 216px margin gives (1080 − 216) × 0.55 = 475.2, stored as 475.
            params.height = ((screenWidth - margin) * 0.55f).toInt()
            chartView.layoutParams = params
        }
        binding.viewBarchart?.tvChartMore?.setThrottledClickListener(BarChartClickAction(activity))

        binding.viewBarchart?.chartGroup?.visibility = if (shouldHideBarChart()) View.GONE else View.VISIBLE

        // The visibility was set on the previous line, so this check reflects shouldHideBarChart.
        // The reward ad is only preloaded when the chart can actually be unlocked.
        if (binding.viewBarchart?.chartGroup?.visibility == View.VISIBLE) {
            RewardCache.load(activity, AnalyticsState.getAdConfig().reward)
        }

        binding.viewBarchart?.chartContainer?.setThrottledClickListener(RewardAdAction(activity))

        binding.tvExplain2.setThrottledClickListener(ActionButtonClickAction(binding))
        binding.tvViewExplain.setThrottledClickListener(ExpandTextAction(activity))

        // shouldShowTakeRemind is read twice here; the base version throws, so every subclass must
        // override it.
        activity.setTakeRemindVisible(activity.shouldShowTakeRemind())
        binding.viewIndex.groupMask.visibility = if (activity.shouldShowTakeRemind()) View.VISIBLE else View.GONE
        // Without the mask, the content's padding is cleared so the panel sits flush.
        if (binding.viewIndex.groupMask.visibility != View.VISIBLE) {
            binding.viewIndex.viewContent.root.setPadding(0, 0, 0, 0)
        }

        binding.viewIndex.tvViewChart.setThrottledClickListener(ButtonClickAction(binding))
        // The locked index panel also opens a rewarded ad, so the ad is preloaded whenever the
        // mask shows.
        if (binding.viewIndex.groupMask.visibility == View.VISIBLE) {
            RewardCache.load(activity, AnalyticsState.getAdConfig().reward)
        }
        binding.viewIndex.clLock.setThrottledClickListener(ResultPanelClickHandler(activity, binding))
        // The coroutine runs in lifecycleScope, so the article load is cancelled if the activity
        // is destroyed.
        lifecycleScope.launch { ScienceViewCoroutine(activity, binding).load() }

        binding.viewScroll.setOnScrollChangeListener(ScrollChangeListener(activity, binding, 0))

        // Runs ResultBindingUpdater once, just before the scroll view's first draw, when its
        // layout sizes are known. The listener then removes itself.
        OneShotPreDrawListener.add(binding.viewScroll, ResultBindingUpdater(binding.viewScroll, activity, binding))

        binding.viewTakeRemind.getRoot().setVisibility(
            when (activity.getPageType()) {
                MeasureType.TAKE_REMIND -> {
                    View.GONE
                }

                else -> View.GONE
            }
        )
        if (binding.viewTakeRemind.getRoot().visibility == View.VISIBLE) {
            binding.viewTakeRemind.viewTake.card?.bind(
                activity, supportFragmentManager, ResultGroupVisibilityHandler(activity)
            )
            binding.viewTakeRemind.viewTake.card
                .findViewById<View>(R.id.iv_right)?.visibility = View.VISIBLE
            binding.viewTakeRemind.viewTake.card
                .findViewById<View>(R.id.tv_right)?.visibility = View.GONE
        }

        binding.viewTakeRemind.tvTitle.setThrottledClickListener(TreatmentClickHandler(activity))
        binding.viewTakeRemind.viewTake.card.findViewById<View>(R.id.ll_medication_reminder)?.setThrottledClickListener(ResultButtonProxy(activity))


        binding.viewMoreRecord.root.setThrottledClickListener(ExportResultAction(activity))

        binding.tvAdd.setThrottledClickListener {
            onMedicationClick()
        }
        // The toolbar's right icon routes to onClickDetail, which subclasses fill in.
        activity.setToolbarRightIcon(R.drawable.svg_timely) { onClickDetail() }
    }

    /**
     * sequence, level and flags are the high, normal and low counts, and rank is their total.
     * Example: rank 10 with 2/5/3 gives 20/50/30 percent. These sum to 100, so the ring gets
     * 0.2/0.5/0.3.
     */
    fun showPressureResult(resultBean: PushCandidate) {

        binding.viewIndex.viewContent.apply {
            val circleScaleView = scaleView
            val highRatio = if (resultBean.rank == 0) 0f
            else (resultBean.sequence.toFloat() / resultBean.rank) * 100
            val normalRatio = if (resultBean.rank == 0) 0f
            else (resultBean.level.toFloat() / resultBean.rank) * 100
            val lowRatio = if (resultBean.rank == 0) 0f
            else (resultBean.flags.toFloat() / resultBean.rank) * 100

            // 归一化比例并设置
            val total = highRatio + normalRatio + lowRatio
            circleScaleView.ratioHigh = highRatio / total
            circleScaleView.ratioNormal = normalRatio / total
            circleScaleView.ratioLow = lowRatio / total
            // Forces the ring to redraw with the new ratios.
            circleScaleView.invalidate()

            // 设置文本
            tvProportion1.text = getString(R.string.blood_pressure_High1) + " " +
                    String.format(StringDecoder.decode("", ""), if (resultBean.rank == 0) 0f else (resultBean.sequence.toFloat() / resultBean.rank) * 100).replace(StringDecoder.decode("", ""), "") + "%"
            tvCount1.text = resultBean.sequence.toString()

            tvProportion2.text = getString(R.string.blood_pressure_normal) + " " +
                    String.format(StringDecoder.decode("", ""), if (resultBean.rank == 0) 0f else (resultBean.level.toFloat() / resultBean.rank) * 100).replace(StringDecoder.decode("", ""), "") + "%"
            tvCount2.text = resultBean.level.toString()

            tvProportion3.text = getString(R.string.blood_pressure_low1) + " " +
                    String.format(StringDecoder.decode("", ""), if (resultBean.rank == 0) 0f else (resultBean.flags.toFloat() / resultBean.rank) * 100).replace(StringDecoder.decode("", ""), "") + "%"
            tvCount3.text = resultBean.flags.toString()

            // The overall count shown is rank itself, not a sum of the three counts.
            tvAllCount.text = resultBean.rank.toString()
        }
    }

    /**
     * Rebuilds the reminder rows each time the page returns to the front, so reminder changes made
     * elsewhere appear here.
     */
    override fun onResume() {
        super.onResume()
        val activity = this
        val noticeTimes = PushCenter.getNoticeTimes(activity.getPageType())
        (StringDecoder.decode("", "") + noticeTimes).logDebug()
        val todayTimes = mutableListOf<NoticeTime>()
        val futureTimes = mutableListOf<NoticeTime>()
        // Only hour and minute are compared; the reminder's date is ignored.
        val today = DateFormatter.getHourOfDay(Date(System.currentTimeMillis()))
        val nowMinutes = DateFormatter.getMinute(Date(System.currentTimeMillis()))
        // An exception in either pass stops both. Items collected before it are still shown.
        try {
            // First pass: enabled reminders still ahead today. Example at 14:30: reminders at
            // 14:30 and 16:00 land here, while 09:00 and 14:10 go to the second pass.
            noticeTimes.sortedWith(NoticeTimeComparatorA()).forEach { item ->
                if (item.switch) {
                    val itemDate = Math.abs(DateFormatter.getHourOfDay(Date(item.time)))
                    val itemTime = Math.abs(DateFormatter.getMinute(Date(item.time)))
                    if (itemDate > today || (itemDate == today && itemTime >= nowMinutes)) {
                        (
                            StringDecoder.decode("", "") + itemDate + StringDecoder.decode(
                                "",
                                ""
                            ) + today
                        ).logDebug()
                        todayTimes.add(item)
                    }
                }
            }
            // Second pass: enabled reminders whose clock time has already passed today. Below,
            // they are labelled with the tomorrow string.
            noticeTimes.sortedWith(NoticeTimeComparatorA()).forEach { item ->
                if (item.switch) {
                    val itemDate = Math.abs(DateFormatter.getHourOfDay(Date(item.time)))
                    val itemTime = Math.abs(DateFormatter.getMinute(Date(item.time)))
                    if (itemDate < today || (itemDate == today && itemTime < nowMinutes)) {
                        (
                            StringDecoder.decode("", "") + itemDate + StringDecoder.decode(
                                "",
                                ""
                            ) + today
                        ).logDebug()
                        futureTimes.add(item)
                    }
                }
            }
        } catch (e: Exception) {
        }

        // The time row shows whenever at least one enabled reminder exists.
        if (todayTimes.isNotEmpty() || futureTimes.isNotEmpty()) {
            binding.viewMeasureRemind.llTime.visibility = View.VISIBLE
        } else {
            binding.viewMeasureRemind.llTime.visibility = View.GONE
        }
        // Clears rows left from the previous onResume so they do not pile up.
        binding.viewMeasureRemind.llTime.removeAllViews()
        if (binding.viewMeasureRemind.llTime.visibility == View.VISIBLE) {
            val todayToShow: MutableList<NoticeTime> = if (todayTimes.isNotEmpty()) {
                // Takes at most the two earliest upcoming reminders; the list is already in
                // comparator order.
                todayTimes.subList(0, min(2, todayTimes.size))
            } else {
                mutableListOf()
            }
            if (todayToShow.size > 1) {
                todayToShow.sortWith(NoticeTimeComparatorA())
            }
            todayToShow.forEach { item ->
                val day =
                    DateFormatter.getHourOfDay(Date(item.time)) + DateFormatter.getMinute(Date(item.time))
                val model = ItemResultMeasureRemindBinding.inflate(layoutInflater)
                model.status.setBackgroundColor(
                    if (day >= today) android.graphics.Color.parseColor(StringDecoder.decode("", "")) else resources.getColor(
                        R.color.t4
                    )
                )
                model.remindTime.text = DateFormatter.format(item.time, StringDecoder.decode("", ""))
                binding.viewMeasureRemind.llTime.addView(model.root)
            }
            (StringDecoder.decode("", "") + futureTimes + " ").logDebug()
            futureTimes.sortedWith(NoticeTimeComparatorA()).forEach { item ->
                if (binding.viewMeasureRemind.llTime.childCount < 2) {
                    val day = DateFormatter.getHourOfDay(Date(item.time))
                    val model = ItemResultMeasureRemindBinding.inflate(layoutInflater)
                    model.status.setBackgroundColor(android.graphics.Color.parseColor(StringDecoder.decode("", "")))
                    (StringDecoder.decode("", "") + day + " ").logDebug()
                    model.remindTime.text =
                        getString(R.string.blood_pressure_Date_Tomorrow_Full) + " " + DateFormatter.format(item.time, StringDecoder.decode("", ""))
                    binding.viewMeasureRemind.llTime.addView(model.root)
                }
            }
        }
        // The whole reminder panel opens NoticeClickHandler.
        binding.viewMeasureRemind.root.setThrottledClickListener(NoticeClickHandler(activity))
    }

    /**
     * If an interstitial already earned revenue, b runs at once. Otherwise an interstitial for
     * getPlacementD is loaded, and b runs from onError or onProgress. onRevenue only records
     * adShown, so the next call skips the ad.
     */
    fun showAdThen(b: (() -> Unit)?) {
        if (adShown) {
            b?.invoke()
            return
        }
        val activity = this
        AdManager.loadInterstitial(activity, activity.getPlacementD(), true, object : AdListenerAdapter() {
            override fun onRevenue(p: Platform, s: ShowType?, price: Double) {
                super.onRevenue(p, s, price)
                adShown = true
            }

            override fun onError(p: Platform, s: ShowType, errorCode: Int, errorMsg: String) {
                super.onError(p, s, errorCode, errorMsg)
                b?.invoke()
            }

            override fun onProgress(position: Long, percent: Double) {
                b?.invoke()
            }
        })
    }

    open fun getPlacementB(): String = ""
    open fun getPlacementC(): String = ""

    open fun getPlacementE(): String = ""
    open fun getPageType(): MeasureType = MeasureType.NONE
    open fun shouldShowTakeRemind(): Boolean = TODO(StringDecoder.decode("", ""))
    open fun getTitleText(): String = StringDecoder.decode("", "")
    open fun getSubtitleText(): String = StringDecoder.decode("", "")

    open fun getTipText(): String = StringDecoder.decode("", "")

    open fun getPlacementD(): String = StringDecoder.decode("", "")

    /**
     * Swipe-back is disabled for every subclass, so leaving the page always goes through
     * onBackPressed and its interstitial.
     */
    final override fun canSwipeBack(): Boolean = false


    /**
     * finish is deferred until showAdThen's callback, which runs after the ad flow reports an
     * error or progress, or at once if an ad was already shown.
     */
    override fun onBackPressed() {
         showAdThen {
            try {
                finish()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Checks each ad slot against the scroll view's hit rect. getLocalVisibleRect returns true
     * when any part of the view is on screen.
     */
    fun refreshNativeAds(binding: ActivityMeasureResultBinding) {
        val rect = Rect()
        val activity = this
        binding.viewScroll.getHitRect(rect)
        if (binding.recyclerScience.getLocalVisibleRect(rect)) {
            val layoutManager = binding.recyclerScience.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val adapter = getScienceAdapter()
                // Items with adPosition of zero or more are ad rows. Visible ones are preloaded;
                // the others, including rows with no bound view (null child), have their ad tag
                // cleared.
                adapter.data.forEachIndexed { index, item ->
                    if (item.adPosition >= 0) {
                        val child = layoutManager.findViewByPosition(index)
                        if (child != null && child.getLocalVisibleRect(rect)) {
                            (StringDecoder.decode("", "") + index).logDebug()
                            getScienceAdapter().preloadAd(
                                index,
                                binding.recyclerScience
                            )
                        } else {
                            getScienceAdapter().clearAdTag(child)
                        }
                    }
                }
            }
        }
        val rect1 = Rect()
        activity.binding.viewScroll.getHitRect(rect1)
        // The root's tag records that this slot's ad was already requested while visible. It is
        // reset to false when the slot scrolls out, so the ad is requested again on the next
        // entry.
        if (activity.binding.viewAd.root.getLocalVisibleRect(rect1)) {
            // 如果当前广告已经可以显示，先给个标记
            if (activity.binding.viewAd.root.tag != true) {
                // Requests the ad when one is ready, or when the placeholder was already shown by
                // an earlier request.
                if (AdManager.isReady() || activity.binding.viewAd.placeholderAd.visibility == View.VISIBLE) {
                    activity.binding.viewAd.root.tag = true
                    activity.binding.viewAd.placeholderAd.visibility = View.VISIBLE
                    AdManager.showMixAd(
                        activity.binding.viewAd.rlAd,
                        NativeViewType.Native1,
                        StringDecoder.decode("", ""),
                        ResultAdStateListener(activity)
                    )
                }
            }
        } else {
            activity.binding.viewAd.root.tag = false
        }
        // The second slot is only checked while its group is visible. It uses getPlacementB and
        // does not change its placeholder's visibility.
        val adGroup = activity.binding.viewAd2.root
        if (adGroup.visibility == View.VISIBLE) {
            val rect2 = Rect()
            activity.binding.viewScroll.getHitRect(rect2)
            if (activity.binding.viewAd2.root.getLocalVisibleRect(rect2)) {
                if (activity.binding.viewAd2.root.tag != true) {
                    if (AdManager.isReady() || activity.binding.viewAd2.placeholderAd.visibility == View.VISIBLE) {
                        activity.binding.viewAd2.root.tag = true
                        AdManager.showMixAd(
                            activity.binding.viewAd2.rlAd,
                            NativeViewType.Native1,
                            getPlacementB(),
                            MeasureResultAdCallback(activity)
                        )
                    }
                }
            } else {
                activity.binding.viewAd2.root.tag = false
            }
        }
    }

    companion object
}
