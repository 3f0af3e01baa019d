/*
 * Runs the sleep feature screen, which swaps between four full-screen views: the home list, a
 * loading animation, an analyzing page with a sound player for an active session, and a quit
 * confirmation; the last three are inflated lazily from view stubs. initView wires the home view,
 * loads the three sound categories in turn, subscribes to app-wide bus events, then opens the
 * analyzing page if a session is active and inside its window, else loads a native ad. A session
 * starts through checkSleepTimeAndStart, then openSleepTipOrStart, then showLoadingPage, whose
 * animation end stores the start time, inserts a SleepEntity, posts SleepStartEvent and starts
 * monitoring. The loadingShown flag and the animationSets list are shared state across these
 * steps.
 */
package com.minolix.hp.ui.activity.sleep

import ads.listener.AdInteractionListener2
import app.ads.AdManager
import app.analytics.AnalyticsManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsStore
import app.ui.binding.CoroutineScopes
import app.ui.binding.setThrottledClickListener
import app.sleep.listener.SleepAsmrClickListener
import app.sleep.listener.SleepBackClickListener
import app.sleep.listener.SleepCategoryClickListener
import app.sleep.listener.SleepScrollListener
import app.sleep.listener.SleepSettingClickListener
import app.sleep.listener.SleepViewClickListener
import androidx.core.widget.NestedScrollView
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.minolix.hp.databinding.ActivitySleepHomeBinding
import com.minolix.hp.databinding.DialogSleepPickTimeBinding
import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding
import com.minolix.hp.databinding.LayoutSleepLoadingBinding
import com.minolix.hp.databinding.LayoutSleepQuitBinding
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ClockEntity
import com.minolix.hp.db.entity.ClockType
import com.minolix.hp.db.entity.SleepEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.network.entity.resp.SoundEffectResp
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.adapter.BaseDataAdapter
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.dialog.SleepPickTimeBottomDialog
import com.minolix.hp.ui.viewmodel.SleepHomeViewModel
import com.tencent.mmkv.MMKV
import events.EventCenter as SleepEndEvent
import events.PressureRefreshEvent as ClockChangedEvent
import events.SleepDataChangedEvent
import events.SleepStartEvent
import events.SleepStateEvent
import events.SleepToggleEvent as WakeUpSwitchEvent
import events.WakeUpTimeChangedEvent as WakeTimeUpdatedEvent
import indicator.ProgressIndicator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.StringDecoder
import prefs.PrefsHelper
import statusbar.TopViewHelper
import util.DateFormatter

class SleepHomeActivity : BaseActivity<SleepHomeViewModel, ActivitySleepHomeBinding>() {
    /**
     * True while the loading or analyzing page is showing, so onBackPressed ignores back; only
     * showHomePage sets it back to false.
     */
    var loadingShown = false

    /**
     * A view stub can be inflated only once, so the lazy delegate keeps this to the first access;
     * showAnalyzingPage and showHomePage touch it, so either one inflates the stub if it hasn't
     * been yet.
     */
    val loadingBinding by lazy {
        LayoutSleepLoadingBinding.bind(binding.stubLoading.inflate())
    }
    /**
     * The setup block runs once, on first access, and binds the player controls and LiveData
     * observers to this activity's lifecycle; showHomePage also reaches it, so the setup can run
     * even before a session starts.
     */
    val analyzingBinding by lazy {
        LayoutSleepAnalyzingBinding.bind(binding.stubAnalyzing.inflate()).apply {
            // The deny view is shown only when the first decoded string contains the second,
            // ignoring case.
            val showDenyView = StringDecoder.decode("", "").contains(StringDecoder.decode("", ""), true)
            if (showDenyView) {
                denyRootPointTV.visibility = View.VISIBLE
                denyRootPointTV.setOnClickListener { }
            }

            TopViewHelper.applyTopBarMargin(backLayout, 0)

            // Shows the saved wake time through the view model's formatter; observeTipEvents keeps
            // it current afterwards.
            titleTV.text = viewModel.formatWakeTime(SettingsStore.morningReminderTime)

            lifecycleScope.launch(Dispatchers.IO) { setAnalyzingVisibility(this@apply) }

            vipTipsTV.setOnClickListener {
                showTimePicker(StatusTextBinder(this))
            }

            backLayout.setOnClickListener(SleepBackClickListener(this@SleepHomeActivity, 0))

            // Starts from the stored wake-up switch; WakeUpSwitchEvent updates it later.
            vipTipsTV.visibility = if (SettingsStore.wakeUpSwitchOn) View.VISIBLE else View.GONE

            observeTipEvents(vipTipsTV, titleTV)

            nextBtn.setThrottledClickListener(StopClickListener(this@SleepHomeActivity))

            // Does nothing beyond a toast from hasPlaylist when the player has no items; otherwise
            // pauses playback that is running and toggles it on otherwise.
            playBtn.setThrottledClickListener {
                if (hasPlaylist(this@SleepHomeActivity)) {
                    if (PlayerManager.isPlaying()) {
                        PlayerManager.pause()
                    } else {
                        PlayerManager.togglePlay()
                    }
                }
            }

            previousBtn.setThrottledClickListener(PlayClickListener(this@SleepHomeActivity))

            modeBtn.setThrottledClickListener(ResetClickListener)
            PlayerManager.getPlayModeLiveData().observe(this@SleepHomeActivity, RepeatModeIconUpdater(this@SleepHomeActivity, this))

            stopBtn.setOnClickListener(SleepBackClickListener(this@SleepHomeActivity, 1))

            // Sets the icon from the current state right away, which covers the time before the
            // playing LiveData delivers a value.
            var iconResource = R.drawable.svg_play
            if (PlayerManager.isPlaying()) {
                iconResource = R.drawable.svg_pause
            }
            playBtn.setImageResource(iconResource)
            PlayerManager.getPlayingLiveData()
                .observe(this@SleepHomeActivity) {
                    var iconResource = R.drawable.svg_play
                    if (it) {
                        iconResource = R.drawable.svg_pause
                    }
                    playBtn.setImageResource(iconResource)
                }
            PlayerManager.getPlayerStateLiveData().observe(this@SleepHomeActivity, IgnoreResultHandler)
            val coverInfoUpdater = CoverInfoUpdater(this@SleepHomeActivity, this)
            // Each play state change hands its track to the cover updater.
            PlayerManager.getPlayStateLiveData().observe(this@SleepHomeActivity) { coverInfoUpdater(it.track) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        // Immersive sticky plus layout fullscreen let content draw under the transparent status
        // bar; applyTopBarMargin keeps the title bar clear of it.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
        ProgressIndicator.setLightMode(this, false)
        binding.layoutHome.apply {
            TopViewHelper.applyTopBarMargin(titleBar, 0)

            // The visibility change is switched back to the main thread, since views may only be
            // touched there.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    menuTV.visibility = View.VISIBLE
                    vipTipsTV.visibility = View.VISIBLE
                }
            }

            menuTV.setOnClickListener {
                SleepReportActivity.start(this@SleepHomeActivity)
            }
            ivHistory.setOnClickListener {
                SleepReportActivity.start(this@SleepHomeActivity)
            }
            ivFaq.setOnClickListener {
                SleepFaqActivity.start(this@SleepHomeActivity)
            }
            tooltipFaq.setOnClickListener {
                SleepFaqActivity.start(this@SleepHomeActivity)
            }
            tooltipHistory.setOnClickListener {
                SleepReportActivity.start(this@SleepHomeActivity)
            }

            openBtn.setOnClickListener(SleepCategoryClickListener(this@SleepHomeActivity, 0))

            noiseLayout.setOnClickListener(SleepSettingClickListener(this@SleepHomeActivity, 1))

            iconVipTag.setOnClickListener(SleepCategoryClickListener(this@SleepHomeActivity, 1))

            asmrLayout.setOnClickListener(SleepAsmrClickListener(this@SleepHomeActivity, 0))

            vipTipsContainer.setOnClickListener(SleepViewClickListener(this@SleepHomeActivity, this, 1))

            clockInBtn.setOnClickListener {
                // The clock-in record is written on the IO dispatcher so the database call stays
                // off the main thread.
                lifecycleScope.launch(Dispatchers.IO) { insertSleepClock() }
            }

            // Load the three sound categories one after another
            lifecycleScope.launch {
                // Each loadMusic call suspends, so a category starts loading only after the
                // previous one returns. On an error the list and its container are hidden; a
                // success with null data leaves both as they are, and an empty list is hidden by
                // setupMusicList.
                val noiseResult = viewModel.loadMusic(MusicCategory.NOISE)
                if (noiseResult.error == null) {
                    noiseResult.data?.let {
                        setupMusicList(
                            StringDecoder.decode("", ""),
                            noiseList,
                            noiseLayout,
                            it.list,
                            MusicCategory.NOISE
                        )
                    }
                }
                if (noiseResult.error != null) {
                    noiseList.visibility = View.GONE
                    noiseLayout.visibility = View.GONE
                }

                val soothingResult = viewModel.loadMusic(MusicCategory.SOOTHING)
                if (soothingResult.error == null) {
                    soothingResult.data?.let {
                        setupMusicList(
                            StringDecoder.decode("", ""),
                            soothingList,
                            iconVipTag,
                            it.list,
                            MusicCategory.SOOTHING
                        )
                    }
                }
                if (soothingResult.error != null) {
                    soothingList.visibility = View.GONE
                    iconVipTag.visibility = View.GONE
                }

                val asmrResult = viewModel.loadMusic(MusicCategory.ASMR)
                if (asmrResult.error == null) {
                    asmrResult.data?.let {
                        setupMusicList(
                            StringDecoder.decode("", ""),
                            asmrList,
                            asmrLayout,
                            it.list,
                            MusicCategory.ASMR
                        )
                    }
                }
                if (asmrResult.error != null) {
                    asmrList.visibility = View.GONE
                    asmrLayout.visibility = View.GONE
                }
            }

            // The home title shows the wake time, and the picker callback writes the newly chosen
            // text into it.
            titleTV.text = viewModel.formatWakeTime(SettingsStore.morningReminderTime)
            vipTipsTV.setOnClickListener {
                showTimePicker {
                    titleTV.text = it
                }
            }
            vipTipsTV.visibility = if (SettingsStore.wakeUpSwitchOn) View.VISIBLE else View.GONE

            observeTipEvents(vipTipsTV, titleTV)

            // The report tip and the ad placeholder show only while the stored report is unread.
            vipTipsContainer.visibility = if (SettingsStore.sleepReportUnread) View.VISIBLE else View.GONE
            nativePlaceholder.visibility = if (SettingsStore.sleepReportUnread) View.VISIBLE else View.GONE

            // Shows the tracked sleep start time formatted into the string resource.
            sleepTimeTV.text = getString(
                R.string.blood_pressure_Sleep_Content35,
                DateFormatter.formatTime(
                    SettingsStore.trackedSleepStartTime,
                    StringDecoder.decode("", "")
                )
            )

            // A SleepEndEvent returns the screen to the home page; like the other bus observers it
            // is tied to this activity at the CREATED state and runs on Main.immediate.
            ApplicationScopeViewModelProvider.eventBusCore.value
                .observeEvent(
                    this@SleepHomeActivity,
                    SleepEndEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate
                ) { _: SleepEndEvent ->
                    showHomePage()
                }

            // Updates the tip and the sleep time from the event; once the report tip is hidden,
            // the articles are fetched again so the article card can take its place.
            ApplicationScopeViewModelProvider.eventBusCore.value
                .observeEvent(
                    this@SleepHomeActivity,
                    SleepStateEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate
                ) { event: SleepStateEvent ->
                    nativePlaceholder.visibility = if (event.hasReport) View.VISIBLE else View.GONE
                    vipTipsContainer.visibility = if (event.hasReport) View.VISIBLE else View.GONE
                    sleepTimeTV.text =
                        getString(
                            R.string.blood_pressure_Sleep_Content35,
                            DateFormatter.formatTime(
                                SettingsStore.trackedSleepStartTime,
                                StringDecoder.decode("", "")
                            )
                        )
                    if (vipTipsContainer.visibility == View.GONE) {
                        refreshArticles()
                    }
                }

            sleepCard.setOnClickListener(SleepViewClickListener(this@SleepHomeActivity, this, 0))

            viewModel.articles.observe(this@SleepHomeActivity) { articles: SleepArticles? ->
                sleepCard.visibility =
                    if (vipTipsContainer.visibility == View.GONE && articles != null) View.VISIBLE else View.GONE
                if (articles != null) {
                    articleTitle.text = articles.title
                    articleContent.text = articles.content
                    Glide.with(articleIcon)
                        .load(articles.imgUrl)
                        .into(articleIcon)
                }
            }

            // First article fetch; the result arrives through the articles observer above, and
            // SleepDataChangedEvent triggers another fetch.
            refreshArticles()
            ApplicationScopeViewModelProvider.eventBusCore.value
                .observeEvent(
                    this@SleepHomeActivity,
                    SleepDataChangedEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate
                ) { _: SleepDataChangedEvent ->
                    refreshArticles()
                }

            openBtn.visibility = View.VISIBLE

            val adScrollListener = SleepScrollListener(this@SleepHomeActivity)
            // Any scroll hides both tooltips before the position is passed to the scroll listener.
            scrollView.setOnScrollChangeListener { v: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
                tooltipFaq.visibility = View.GONE
                tooltipHistory.visibility = View.GONE
                adScrollListener.onScrollChange(v, x, y, oldX, oldY)
            }
        }

        // The analyzing page opens only when a session is marked active and SleepMonitorController
        // doesn't report being outside the sleep window; in every other case the home page stays
        // and loads its native ad.
        if (if (SettingsStore.isSleeping) !SleepMonitorController.isOutsideSleepWindow() else false) {
            showAnalyzingPage()
        } else {
            showNativeAd()
        }
    }

    /**
     * Asks for confirmation when the gap from now to the wake time is 30 minutes or less; the
     * positive button continues and the negative one only closes the dialog. Example: now 23:50
     * with wake 00:10 crosses midnight, leaving a 20-minute gap, so the dialog appears.
     */
    fun checkSleepTimeAndStart() {
        val now = System.currentTimeMillis()
        val wakeTime = SettingsStore.morningReminderTime
        if (!isTimeGapExceeded(now, wakeTime)) {
            CommonTipDialog.Builder(
                R.string.blood_pressure_Sleep_Content77,
                R.string.blood_pressure_Sleep_Content78,
                R.drawable.bg_radius14_6384fe
            ).apply {
                setPositiveButton(R.string.blood_pressure_Sleep_Content79) {
                    openSleepTipOrStart()
                }
                setNegativeButton(R.string.blood_pressure_Sleep_Content80, null)
            }.show(supportFragmentManager)
            return
        }
        openSleepTipOrStart()
    }

    /**
     * Opens the wake-time bottom sheet with the saved time. During a session, a new time within 30
     * minutes of the recorded start needs confirmation first, and the labelled return skips the
     * direct call below. Otherwise SleepRecordLoader runs at once with the picked value and the
     * location callback.
     */
    fun showTimePicker(location: (String) -> Unit) {
        val time = SettingsStore.morningReminderTime
        val fragment: BaseVbBottomSheetDialogFragment<DialogSleepPickTimeBinding> = SleepPickTimeBottomDialog(time, {
            if (SettingsStore.isSleeping) {
                val lastSleepTime = SettingsStore.trackedSleepStartTime
                if (!isTimeGapExceeded(lastSleepTime, it)) {
                    CommonTipDialog.Builder(
                        R.string.blood_pressure_Sleep_Content77,
                        R.string.blood_pressure_Sleep_Content78,
                        R.drawable.bg_radius14_6384fe
                    ).apply {
                        setPositiveButton(R.string.blood_pressure_Sleep_Content79, SleepRecordLoader(it, this@SleepHomeActivity, location))
                        setNegativeButton(R.string.blood_pressure_Sleep_Content80, null)
                    }.show(supportFragmentManager)
                    return@SleepPickTimeBottomDialog
                }
            }
            SleepRecordLoader(it, this, location)()
        })
        fragment.showDialog(supportFragmentManager)
    }

    /**
     * Keeps the tip visibility and the title text in step with bus events; it is called for both
     * the home and analyzing views, so each view gets its own pair of subscriptions.
     */
    fun observeTipEvents(vipTipsTV: ViewGroup, titleTV: TextView) {
        ApplicationScopeViewModelProvider.eventBusCore.value
            .observeEvent(this, WakeUpSwitchEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: WakeUpSwitchEvent ->
                vipTipsTV.visibility =
                    if (event.enabled) View.VISIBLE else View.GONE
            }
        ApplicationScopeViewModelProvider.eventBusCore.value
            .observeEvent(this, WakeTimeUpdatedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: WakeTimeUpdatedEvent ->
                titleTV.text = event.time
            }
    }

    /**
     * When the stored flag is set, the loading page opens directly; otherwise SleepTipActivity
     * opens with request code 100, and onActivityResult continues from there.
     */
    fun openSleepTipOrStart() {
        if (PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)) {
            showLoadingPage()
        } else {
            startActivityForResult(
                Intent(
                    this@SleepHomeActivity,
                    SleepTipActivity::class.java
                ), 100
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The loading page follows only a successful return from the tip screen; a cancelled tip
        // leaves the home page in place.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingPage()
        }
    }

    fun refreshArticles() {
        val sleepHomeViewModel = viewModel
        // Runs in the view model's scope rather than the activity's; the result reaches the screen
        // through the articles LiveData.
        sleepHomeViewModel.viewModelScope.launch {
            sleepHomeViewModel.loadArticles()
        }
    }

    /**
     * Touching the loading and quit bindings here inflates their stubs if needed. Setting
     * loadingShown makes back presses be ignored, so only the page's own back and stop buttons
     * leave it.
     */
    fun showAnalyzingPage() {
        binding.layoutHome.root.visibility = View.GONE
        loadingBinding.root.visibility = View.GONE
        quitBinding.root.visibility = View.GONE

        analyzingBinding.root.visibility = View.VISIBLE
        loadingShown = true
    }

    /**
     * Returns false and shows a toast when the player has no items; the result is true otherwise.
     */
    internal fun hasPlaylist(activity: SleepHomeActivity = this): Boolean {
        var result = true
        if (PlayerManager.getItems().isEmpty()) {
            result = false
            ToastUtils.showShort(R.string.blood_pressure_Sleep_Content75)
        }
        return result
    }

    /**
     * Fills one horizontal sound list, or hides the list and its container when the list is null
     * or empty.
     */
    private fun setupMusicList(
        key: String,
        recyclerView: RecyclerView,
        container: View,
        list: List<MusicData>?,
        category: MusicCategory
    ) {
        if (list.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            container.visibility = View.GONE
        } else {
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = MusicListAdapter(key)
            // Ad rows carry no music data and are skipped; a tap builds the playlist from the
            // whole category and starts at the tapped track's position in the list.
            adapter.setOnItemClickListener { _, _, position ->
                val data = adapter.getItem(position).musicData ?: return@setOnItemClickListener
                PlayerManager.loadPlaylist(PlayerManager.buildPlaylist(category, key, list), list.indexOf(data))
            }
                        // The adapter is attached first and filled with rows below.
                        recyclerView.adapter = adapter
            val items = ArrayList<MusicItem>()
            // When ads are allowed for the key, an ad row follows every third track, with ad
            // indexes counting from 1. Example: 7 tracks give track 0, 1, 2, ad 1, track 3, 4, 5,
            // ad 2, track 6, so 9 rows.
            var adIndex = 1
            list.forEachIndexed { index, data ->
                items.add(MusicItem(DataType.Sleep_Home_Music_List, data))
                // an ad slot after every third item
                if (AdManager.isAllowed(key) && (index + 1) % 3 == 0) {
                    items.add(MusicItem(DataType.AD15, index = adIndex))
                    adIndex++
                }
            }
            adapter.setList(items)
        }
    }

    /**
     * Reverses showAnalyzingPage, clears loadingShown and requests the native ad again.
     */
    fun showHomePage() {
        binding.layoutHome.root.visibility = View.VISIBLE
        loadingBinding.root.visibility = View.GONE
        quitBinding.root.visibility = View.GONE
        analyzingBinding.root.visibility = View.GONE
        loadingShown = false
        showNativeAd()
    }

    /**
     * The placeholder hides once the ad shows, the ad layout appears on load and is removed on
     * error, and isReady stops the ad from being used once the activity is finishing or destroyed.
     */
    fun showNativeAd() {
        binding.layoutHome.layoutNative.rlAd.let {
            AdManager.showNativeAd(
                it,
                NativeViewType.Native17,
                StringDecoder.decode("", ""),
                ShowType.Mix,
                object : AdInteractionListener2 {
                    override fun onShow(showType: ShowType?) {
                        binding.layoutHome.layoutNative.placeholderAd.visibility = View.GONE
                    }

                    override fun onLoaded() {
                        binding.layoutHome.layoutNative.root.visibility = View.VISIBLE
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        binding.layoutHome.layoutNative.root.visibility = View.GONE
                    }

                    override fun isReady(): Boolean {
                        return !this@SleepHomeActivity.isFinishing && !this@SleepHomeActivity.isDestroyed
                    }

                    override fun onDestroy() {}
                    override fun onClick(platform: Platform, showType: ShowType?) {}
                    override fun onRevenue(platform: Platform, showType: ShowType?, value: Double) {}
                    override fun onReward(platform: Platform, showType: ShowType?, value: Double) {}
                    override fun onCountChanged(count: Int?) {}
                }
            )
        }
    }

    fun showLoadingPage() {
        // The clock-in is recorded right away, before the animation runs.
        lifecycleScope.launch(Dispatchers.IO) { insertSleepClock() }
        binding.layoutHome.root.visibility = View.GONE
        loadingBinding.root.visibility = View.VISIBLE
        loadingShown = true
        // Cancels earlier animations so repeated calls don't stack listeners on the same views.
        cancelAnimations()

        loadingBinding.apply {
            // Both views fade and slide in, but only circle2's end listener moves the flow on.
            windTV.animation = createFadeSlideAnimation().apply {
                start()
            }
            circle2.animation = createFadeSlideAnimation().apply {
                start()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        // After a further 1500 ms the session starts: analyzing page shown, start
                        // time saved to the settings and to MMKV (a failure there is only
                        // printed), end time reset to 0, session flag set, SleepEntity inserted,
                        // start event posted, monitoring begun. The delay runs in lifecycleScope,
                        // so leaving the activity before it ends cancels the start.
                        lifecycleScope.launch {
                            delay(1500L)
                            showAnalyzingPage()
                            val startTime = System.currentTimeMillis()
                            SettingsStore.trackedSleepStartTime = startTime
                            val key = StringDecoder.decode("", "")
                            try {
                                // Falls back to the default MMKV instance when the helper holds
                                // none.
                                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                                mmkv.encode(key, startTime)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            SettingsStore.sleepEndTime = 0L
                            SettingsStore.isSleeping = true
                            // The insert runs in a separate scope, so currentSleepId may be set
                            // after SleepStartEvent is posted; the first returned id becomes the
                            // current session id.
                            CoroutineScopes.defaultScope.launch {
                                val sleepId = SQLDatabase.getInstance().sleepDao().insetSleepEntityWithLimit(SleepEntity(startTime, 0L, true))[0]
                                SettingsStore.currentSleepId = sleepId
                            }
                            ApplicationScopeViewModelProvider.eventBusCore.value
                                .postEvent(SleepStartEvent::class.java.name, SleepStartEvent())
                            SleepMonitorController.requestSleepUpdates()
                            SleepMonitorController.startTimer()
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            }
        }
    }

    /**
     * Back is ignored while loadingShown is set; otherwise an interstitial is shown and the
     * activity finishes in its callback.
     */
    override fun onBackPressed() {
        if (loadingShown) {
            return
        }
        AdManager.showInterstitial(this, StringDecoder.decode("", "")) { finish() }
    }

    override fun onDestroy() {
        // Stops any running fade-slide animations before the activity is torn down.
        cancelAnimations()
        super.onDestroy()
    }

    /**
     * Cancels every tracked animation set and empties the list, so a cancelled set is never
     * cancelled twice.
     */
    fun cancelAnimations() {
        animationSets.forEach { it.cancel() }
        animationSets.clear()
    }

    /**
     * Builds a 1500 ms set that fades from transparent to opaque while sliding up from one own
     * height below into place; shareInterpolator is false, so each child keeps its own
     * interpolator. Each set is added to animationSets for cancelAnimations.
     */
    fun createFadeSlideAnimation(): AnimationSet {
        return AnimationSet(false).apply {
            duration = 1500

            // 透明度动画
            val alpha = AlphaAnimation(0f, 1f)

            // 平移动画：从自身高度下方滑入至原位
            val slide = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
            )

            // 组合动画
            addAnimation(alpha)
            addAnimation(slide)
            animationSets.add(this)
        }
    }

    /**
     * Filled by createFadeSlideAnimation and emptied by cancelAnimations.
     */
    val animationSets = ArrayList<AnimationSet>()

    /**
     * Compares the two values from DateFormatter.timeOf as positions within one day and is true
     * only when the forward gap from sleep to wake is strictly over 30 minutes. Example: sleep
     * 23:00, wake 07:00 wraps midnight, giving 24 h minus 16 h = 8 h, so true; 22:00 to 22:20
     * gives 20 minutes, so false; equal values or exactly 30 minutes are also false.
     */
    fun isTimeGapExceeded(sleep: Long, wake: Long): Boolean {
        val minGap = TimeUnit.MINUTES.toMillis(30)
        val sleepTs = DateFormatter.timeOf(sleep)
        val wakeTs = DateFormatter.timeOf(wake)

        val isOverMidnight = sleepTs > wakeTs
        return if (isOverMidnight) {
            (TimeUnit.DAYS.toMillis(1) - (sleepTs - wakeTs)) > minGap
        } else {
            wakeTs - sleepTs > minGap
        }
    }

    /**
     * Registers the music row layout under the ordinal that MusicItem reports as its type.
     */
    inner class MusicListAdapter(val keyword: String) : BaseDataAdapter<MusicItem>() {
        init {
            addItemType(DataType.Sleep_Home_Music_List.ordinal, R.layout.item_sleep_home_music)
        }

        /**
         * The ad key is the list key with the ad row's index appended, so each ad slot in a list
         * gets its own key.
         */
        override fun getAdKey(item: MusicItem): String {
            return keyword + item.index
        }

        override fun convert(holder: BaseViewHolder, item: MusicItem) {
            // Rows of other types get only the base adapter's binding.
            super.convert(holder, item)
            if (item.dataType == DataType.Sleep_Home_Music_List) {
                val data = item.musicData ?: return
                val iconIV = holder.getView<ShapeableImageView>(R.id.iv_cover)
                Glide.with(iconIV)
                    .load(data.coverUrl)
                    .into(iconIV)
                holder.setText(R.id.tv_title, data.name)
                // Divides the duration by 60 and rounds up any remainder. Example: 125 gives 2
                // with 5 left over, so 3 is shown.
                var duration = data.duration / 60
                if (data.duration % 60 > 0) {
                    duration += 1
                }
                holder.setText(
                    R.id.tv_duration,
                    getString(
                        R.string.blood_pressure_Sleep_Content58,
                        duration.toString()
                    )
                )
            }
        }
    }

    /**
     * One list row: a track with index -1, or an ad slot with no music and a 1-based index. The
     * item type is the DataType ordinal, matching what the adapter registers.
     */
    class MusicItem(
        val dataType: DataType,
        val musicData: MusicData? = null,
        val index: Int = -1
    ) : MultiItemEntity {
        override val itemType: Int
            get() = dataType.ordinal
    }

    /**
     * Cancel hides the quit view and returns to the analyzing page; quit is handled by
     * SleepAsmrClickListener.
     */
    val quitBinding by lazy {
        LayoutSleepQuitBinding.bind(binding.stubQuit.inflate()).apply {
            cancelBtn.setOnClickListener {
                root.visibility = View.GONE
                analyzingBinding.root.visibility = View.VISIBLE
            }

            quitBtn.setOnClickListener(SleepAsmrClickListener(this@SleepHomeActivity, 1))
        }
    }

    companion object SleepHomeLauncher {
        /** Clocks the going to sleep in (the clock-in records) and tells the screens that show them. */
        suspend fun insertSleepClock() {
            val entity = ClockEntity(ClockType.SLEEP, System.currentTimeMillis())
            SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(entity)
            // Posts ClockChangedEvent after the write so observers read the new record.
            ApplicationScopeViewModelProvider.eventBusCore.value
                .postEvent(ClockChangedEvent::class.java.name, ClockChangedEvent())
        }

        /**
         * The optional callback runs right after startActivity returns, before the new screen has
         * appeared.
         */
        fun start(activity: AppCompatActivity, location: (() -> Unit)? = null) {
            val intent = Intent(activity, SleepHomeActivity::class.java)
            activity.startActivity(intent)
            location?.invoke()
        }
    }
}
