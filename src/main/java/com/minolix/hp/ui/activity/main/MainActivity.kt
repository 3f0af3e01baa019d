/*
 * Hosts the app's main pages in a ViewPager2 that the user cannot swipe, with a bottom bar of
 * icons. The page order comes from tabs. Bar taps go through TabReselectHandler, and page changes
 * go through MainTabSelectListener. Both of these share selectedTab with switchTab. The activity
 * also runs UpdateReminder's start-up steps by registering startupRunner, and it switches pages
 * when bus events ask for a tab.
 */
package com.minolix.hp.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util2.IconGridAdapter
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityMainBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.fragment.home.HealthFragment
import com.minolix.hp.ui.fragment.home.HomeFragment
import com.minolix.hp.ui.fragment.home.MeFragment
import com.minolix.hp.ui.fragment.home.MoreFragment
import com.minolix.hp.ui.fragment.home.PressureFragment
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import com.minolix.hp.ui.fragment.home.TrackerFragment
import com.minolix.hp.util.ext.MainPagerPageChangeCallback
import events.EventSubscriber
import events.ScreenEvent
import events.SwitchTabEvent
import com.minolix.hp.ui.dialog.ScoreGuideDialog
import com.minolix.hp.ui.dialog.ScoreGuideThreeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigator.TabNavigator
import notification.NotificationHelper
import reminder.UpdateReminder
import kotlin.Unit
import kotlin.jvm.internal.Ref

/**
 * 首页
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {
    /**
     * Completes the RATING step when its dialog is dismissed.
     */
    object MainDialogDismissHandler : (DialogFragment) -> Unit {
        override fun invoke(dialog: DialogFragment) {
            UpdateReminder.complete(UpdateReminder.ReminderType.RATING)
        }
    }

    /** The main screen's pages; PLACEHOLDER is the bottom bar's slot under the add button. */
    enum class ScreenKind { PLACEHOLDER, HOME, MEASURE, MEASURE_ALT, HISTORY, TOOLS, PREMIUM, INSIGHTS, PROFILE, HEALTH, ARTICLES, CAMPAIGN, RECIPE, NEWS, UPDATE, SCIENCE, Tab }

    /** Sub-tabs of a page that a push or a link asks for. */
    enum class ScreenTab { SLEEP_FAQ, SCIENCE, HOT_NEWS, HEALTH_NEWS, CAMPAIGN, ARTICLES, News }

    enum class Page { ARTICLES }

    enum class ArticleTab { SCIENCE, NEWS }

    companion object {
        /** True until the main screen has been created: onboarding screens then go on to it. */
        @JvmStatic
        var shouldLaunch = true

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /** The bottom bar's items in order, and the page each shows (null: the add button's slot). */
    private val tabs: Array<ScreenKind> = arrayOf(ScreenKind.HOME, ScreenKind.HEALTH, ScreenKind.MEASURE, ScreenKind.HISTORY, ScreenKind.ARTICLES, ScreenKind.TOOLS, ScreenKind.PROFILE)
    /**
     * With the current tabs there is no PLACEHOLDER, so pages equals tabs and page i is bar item
     * i.
     */
    private val pages: List<ScreenKind> = tabs.filter { it != ScreenKind.PLACEHOLDER }
    /**
     * The kind currently shown. This one reference is handed to TabReselectHandler and
     * MainTabSelectListener, so a write by any of them is seen by all.
     */
    private val selectedTab = Ref.ObjectRef<ScreenKind>()

    /**
     * Read by DelayedStartupCheck to decide whether the STARTUP reminder must wait.
     */
    var isPaused = false
    var skipUpdateReminder = false

    /**
     * Gives helper classes such as TabReselectHandler the activity's binding.
     */
    fun binding(): ActivityMainBinding = binding

    /**
     * Gives helper classes such as RatingResultHandler the activity's view model.
     */
    fun viewModel(): BaseViewModel = viewModel

    /**
     * HOME, and every kind without a case here, gets a HomeFragment.
     */
    private fun pageFragment(kind: ScreenKind): Fragment = when (kind) {
        ScreenKind.HEALTH -> HealthFragment()
        ScreenKind.MEASURE -> PressureFragment()
        ScreenKind.TOOLS -> MoreFragment()
        ScreenKind.PROFILE -> MeFragment()
        ScreenKind.ARTICLES -> RealTimeInfoFragment()
        ScreenKind.HISTORY -> TrackerFragment()
        else -> HomeFragment()
    }

    /**
     * A null label also makes initView give that item no label tint.
     */
    private fun tabLabel(kind: ScreenKind): Int? = when (kind) {
        ScreenKind.HOME -> R.string.main_tab_home
        ScreenKind.MEASURE -> R.string.main_tab_measure
        ScreenKind.TOOLS -> R.string.main_tab_more
        ScreenKind.HEALTH -> R.string.main_tab_health
        ScreenKind.ARTICLES -> R.string.main_tab_articles
        ScreenKind.PROFILE -> R.string.main_tab_me
        ScreenKind.HISTORY -> R.string.blood_pressure_History
        else -> null
    }

    /**
     * Kinds without a case here get 0.
     */
    private fun tabIcon(kind: ScreenKind): Int = when (kind) {
        ScreenKind.HOME -> R.drawable.svg_heartrate
        ScreenKind.MEASURE -> R.drawable.svg_blood_pressure
        ScreenKind.TOOLS -> R.drawable.svg_red_heart
        ScreenKind.HEALTH -> R.drawable.svg_remind
        ScreenKind.ARTICLES -> R.drawable.svg_news
        ScreenKind.PROFILE -> R.drawable.svg_me
        ScreenKind.HISTORY -> R.drawable.svg_explanation
        else -> 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The main screen now exists, so onboarding stops sending users to it.
        shouldLaunch = false
        // Starts on the first page, HOME, which matches the pager's initial item 0.
        selectedTab.element = pages.first()
        val pager = binding.navHostContainer
        // With swiping off, pages change only through switchTab or setCurrentItem calls.
        pager.isUserInputEnabled = false
        // Each position gets a new fragment for pages[position], so adapter position and pages
        // index always agree.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pageFragment(pages[position])
        }
        val iconSize = resources.getDimensionPixelSize(R.dimen.main_tab_icon)
        binding.bottomBar.setNavigator(TabNavigator(this).apply {
            // Every list is built from tabs in the same order, so entry i of each list belongs to
            // bar item i.
            setAdapter(IconGridAdapter(
                tabs.map { tabLabel(it) },
                tabs.map { if (tabLabel(it) != null) R.color.main_tab_tint else null },
                tabs.map { R.color.main_tab_tint },
                tabs.map { iconSize },
                tabs.map { tabIcon(it) },
                tabs.map { 0 },
                TabReselectHandler(tabs, selectedTab, this@MainActivity, binding)
            ))
        })
        pager.registerOnPageChangeCallback(
            MainPagerPageChangeCallback(MainTabSelectListener(tabs, this, binding, selectedTab), binding.bottomBar)
        )
        // With the current tabs this is GONE.
        binding.ivAdd.visibility = if (tabs.contains(ScreenKind.PLACEHOLDER)) View.VISIBLE else View.GONE
        // The runner is set before show, so the first step shown already reaches runStartupStep.
        UpdateReminder.runner = startupRunner
        UpdateReminder.show(null)
    }

    /**
     * Kept in a field so that onDestroy can compare it by identity.
     */
    private val startupRunner: (Any) -> Unit = { step -> runStartupStep(step) }

    /** Shows one step of the start-up queue; a step ends through [UpdateReminder.complete]. */
    private fun runStartupStep(step: Any) {
        when (step) {
            // These two steps are handed to PushIntentHandler and are not completed here.
            UpdateReminder.ReminderType.APP_OPEN -> PushIntentHandler.handleIntent(this)
            UpdateReminder.ReminderType.VERSION_UPDATE -> PushIntentHandler.checkVersionUpdate(this, null)
            UpdateReminder.ReminderType.NOTIFICATION_PERMISSION ->
                if (NotificationHelper.areNotificationsAllowed(this) ||
                    !NotificationHelper.promptEnableNotifications(this, NotificationPermissionHandler)
                ) UpdateReminder.complete(UpdateReminder.ReminderType.NOTIFICATION_PERMISSION)
            // checkShowGuideOne is called from a suspend run, so it needs a coroutine.
            // lifecycleScope cancels it when the activity is destroyed.
            UpdateReminder.ReminderType.NOTICE_GUIDE -> lifecycleScope.launch { NoticeGuideCoroutine(this@MainActivity).run() }
            // Steps whose screens are not in this build yet end at once, as a start without them would.
            else -> UpdateReminder.complete(step as? UpdateReminder.ReminderType)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so code that reads the activity's intent sees the new one.
        setIntent(intent)
        PushIntentHandler.handleIntent(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The runner is cleared only while it is still this instance's, so a newer MainActivity's
        // runner is left in place.
        if (UpdateReminder.runner === startupRunner) UpdateReminder.runner = null
    }

    override fun observeData() {
        val bus = ApplicationScopeViewModelProvider.eventBusCore.value
        // All three observers run from CREATED on Main.immediate. EventSubscriber and ScreenEvent
        // name a kind, while a SwitchTabEvent always opens ARTICLES.
        bus.observeEvent(this, EventSubscriber::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: EventSubscriber ->
            switchTab(event.kind)
        }
        bus.observeEvent(this, ScreenEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: ScreenEvent ->
            switchTab(event.screen)
        }
        bus.observeEvent(this, SwitchTabEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { _: SwitchTabEvent ->
            switchTab(ScreenKind.ARTICLES)
        }
    }

    /** Shows [kind]'s page and marks its bottom-bar item; a kind with no page here is ignored. */
    fun switchTab(kind: ScreenKind) {
        val page = pages.indexOf(kind)
        // Example: PREMIUM is not in pages, so indexOf gives -1 and nothing changes.
        if (page < 0) return
        selectedTab.element = kind
        // false jumps to the page without a scroll animation.
        binding.navHostContainer.setCurrentItem(page, false)
        // The bar is indexed by tabs, not pages. The two differ only when tabs holds PLACEHOLDER.
        binding.bottomBar.onPageSelected(tabs.indexOf(kind))
    }

    /** The rating stars, then the rating dialog with the stars given: what the user writes there goes to the backend as feedback ([RatingResultHandler]). */
    fun showRatingDialog() {
        // Both RatingResultHandler and RatingDialogDismissHandler complete the RATING step.
        ScoreGuideDialog().apply {
            onScore = { score ->
                ScoreGuideThreeDialog(score, RatingResultHandler(this@MainActivity), RatingDialogDismissHandler)
                    .show(supportFragmentManager, null)
            }
        }.show(supportFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        // Lets DelayedStartupCheck show the STARTUP reminder again.
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        // While this is true, DelayedStartupCheck puts STARTUP back at the front of the queue.
        isPaused = true
    }
}
