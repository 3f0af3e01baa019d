package com.minolix.hp.ui.activity.sleep

import adcallback.AdShowCallback
import adcallback.NativeAdCallback
import app.ads.AdManager
import analytics.Analytics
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
import clock.ClockChangedEvent
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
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
import com.minolix.hp.model.DataType
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.network.entity.resp.SoundEffectResp
import com.minolix.hp.player.SleepMusicPlayer
import com.minolix.hp.ui.adapter.BaseDataAdapter
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.dialog.SleepPickTimeBottomDialog
import com.minolix.hp.ui.viewmodel.SleepHomeViewModel
import com.tencent.mmkv.MMKV
import config.SleepConfig
import event.SleepDataChangedEvent
import event.SleepEndEvent
import event.SleepStartEvent
import event.SleepStateEvent
import event.WakeTimeUpdatedEvent
import event.WakeUpSwitchEvent
import ext.appScope
import ext.clickWithDebounce
import ext.paddingStatusBar
import item.MultiTypeItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statusbar.StatusBarUtils
import utils.DateUtils
import utils.MmkvUtils

class SleepHomeActivity : BaseActivity<SleepHomeViewModel, ActivitySleepHomeBinding>() {
    var loadingShown = false

    private val loadingBinding by lazy {
        LayoutSleepLoadingBinding.bind(mViewBinding.stubLoading.inflate())
    }
    private val analyzingBinding by lazy {
        LayoutSleepAnalyzingBinding.bind(mViewBinding.stubAnalyzing.inflate()).apply {
            val showDenyView = i9.StringDecoder.decode("", "").contains(i9.StringDecoder.decode("", ""), true)
            if (showDenyView) {
                denyRootPointTV.visibility = View.VISIBLE
                denyRootPointTV.setOnClickListener { }
            }

            backLayout.paddingStatusBar()

            titleTV.text = mViewModel.formatWakeTime(SleepConfig.wakeUpTime)

            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    playBtn.visibility = View.VISIBLE
                }
            }

            vipTipsTV.setOnClickListener {
                showTimePicker {
                    titleTV.text = it
                }
            }

            backLayout.setOnClickListener {
                onBackPressed()
            }

            vipTipsTV.visibility = if (SleepConfig.showWakeUpTime) View.VISIBLE else View.GONE

            observeTipEvents(vipTipsTV, titleTV)

            nextBtn.clickWithDebounce {
                if (hasPlaylist(this@SleepHomeActivity)) {
                    SleepMusicPlayer.next()
                }
            }

            playBtn.clickWithDebounce {
                if (hasPlaylist(this@SleepHomeActivity)) {
                    if (SleepMusicPlayer.isPlaying()) {
                        SleepMusicPlayer.pause()
                    } else {
                        SleepMusicPlayer.play()
                    }
                }
            }

            previousBtn.clickWithDebounce {
                if (hasPlaylist(this@SleepHomeActivity)) {
                    SleepMusicPlayer.previous()
                }
            }

            modeBtn.clickWithDebounce {
                SleepMusicPlayer.switchPlayMode()
            }

            stopBtn.setOnClickListener {
                quitBinding.root.visibility = View.VISIBLE
            }

            var iconResource = R.drawable.svg_play
            if (SleepMusicPlayer.isPlaying()) {
                iconResource = R.drawable.svg_pause
            }
            playBtn.setImageResource(iconResource)
            SleepMusicPlayer.playingState()
                .observe(this@SleepHomeActivity) {
                    var iconResource = R.drawable.svg_play
                    if (it) {
                        iconResource = R.drawable.svg_pause
                    }
                    playBtn.setImageResource(iconResource)
                }
            SleepMusicPlayer.musicTypeData().observe(this@SleepHomeActivity) { }
            SleepMusicPlayer.progressData().observe(this@SleepHomeActivity) {
                progressBar.setAlarmDuration(it)
            }
            SleepMusicPlayer.timeData().observe(this@SleepHomeActivity) {
                timeTV.text = DateUtils.formatDuration(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logPageShow(i9.StringDecoder.decode("", ""))
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
        StatusBarUtils.setLightMode(this, false)
        mViewBinding.layoutHome.apply {
            titleBar.paddingStatusBar()

            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    menuTV.visibility = View.VISIBLE
                    vipTipsTV.visibility = View.VISIBLE
                }
            }

            menuTV.setOnClickListener {
                SleepHistoryActivity.start(this@SleepHomeActivity)
            }
            ivHistory.setOnClickListener {
                SleepHistoryActivity.start(this@SleepHomeActivity)
            }
            ivFaq.setOnClickListener {
                SleepFaqActivity.start(this@SleepHomeActivity)
            }
            tooltipFaq.setOnClickListener {
                SleepFaqActivity.start(this@SleepHomeActivity)
            }
            tooltipHistory.setOnClickListener {
                SleepHistoryActivity.start(this@SleepHomeActivity)
            }

            openBtn.setOnClickListener {
                checkSleepTimeAndStart()
            }

            noiseLayout.setOnClickListener {
                SleepMusicListActivity.start(this@SleepHomeActivity, MusicCategory.NOISE)
            }

            iconVipTag.setOnClickListener {
                SleepMusicListActivity.start(this@SleepHomeActivity, MusicCategory.SOOTHING)
            }

            asmrLayout.setOnClickListener {
                SleepMusicListActivity.start(this@SleepHomeActivity, MusicCategory.ASMR)
            }

            vipTipsContainer.setOnClickListener {
                SleepHistoryActivity.start(this@SleepHomeActivity)
            }

            clockInBtn.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    val entity = ClockEntity(ClockType.SLEEP, System.currentTimeMillis())
                    SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(entity)
                    (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                        .e(ClockChangedEvent::class.java.name, ClockChangedEvent())
                }
            }

            // Load the three sound categories one after another
            lifecycleScope.launch {
                val noiseResult = mViewModel.loadMusic(MusicCategory.NOISE)
                if (noiseResult.error == null) {
                    noiseResult.data?.let {
                        setupMusicList(
                            i9.StringDecoder.decode("", ""),
                            noiseList,
                            noiseLayout,
                            (it as SoundEffectResp).list,
                            MusicCategory.NOISE
                        )
                    }
                }
                if (noiseResult.error != null) {
                    noiseList.visibility = View.GONE
                    noiseLayout.visibility = View.GONE
                }

                val soothingResult = mViewModel.loadMusic(MusicCategory.SOOTHING)
                if (soothingResult.error == null) {
                    soothingResult.data?.let {
                        setupMusicList(
                            i9.StringDecoder.decode("", ""),
                            soothingList,
                            iconVipTag,
                            (it as SoundEffectResp).list,
                            MusicCategory.SOOTHING
                        )
                    }
                }
                if (soothingResult.error != null) {
                    soothingList.visibility = View.GONE
                    iconVipTag.visibility = View.GONE
                }

                val asmrResult = mViewModel.loadMusic(MusicCategory.ASMR)
                if (asmrResult.error == null) {
                    asmrResult.data?.let {
                        setupMusicList(
                            i9.StringDecoder.decode("", ""),
                            asmrList,
                            asmrLayout,
                            (it as SoundEffectResp).list,
                            MusicCategory.ASMR
                        )
                    }
                }
                if (asmrResult.error != null) {
                    asmrList.visibility = View.GONE
                    asmrLayout.visibility = View.GONE
                }
            }

            titleTV.text = mViewModel.formatWakeTime(SleepConfig.wakeUpTime)
            vipTipsTV.setOnClickListener {
                showTimePicker {
                    titleTV.text = it
                }
            }
            vipTipsTV.visibility = if (SleepConfig.showWakeUpTime) View.VISIBLE else View.GONE

            observeTipEvents(vipTipsTV, titleTV)

            vipTipsContainer.visibility = if (SleepConfig.hasSleepReport) View.VISIBLE else View.GONE
            nativePlaceholder.visibility = if (SleepConfig.hasSleepReport) View.VISIBLE else View.GONE

            sleepTimeTV.text = getString(
                R.string.blood_pressure_Sleep_Content35,
                DateUtils.formatTime(
                    SleepConfig.sleepStartTime,
                    i9.StringDecoder.decode("", "")
                )
            )

            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                .c(
                    this@SleepHomeActivity,
                    SleepEndEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate
                ) { _: SleepEndEvent ->
                    showHomePage()
                }

            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                .c(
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
                            DateUtils.formatTime(
                                SleepConfig.sleepStartTime,
                                i9.StringDecoder.decode("", "")
                            )
                        )
                    if (vipTipsContainer.visibility == View.GONE) {
                        refreshArticles()
                    }
                }

            sleepCard.setOnClickListener {
                SleepArticleActivity.start(this@SleepHomeActivity, articleTitle.text.toString())
            }

            mViewModel.articles.observe(this@SleepHomeActivity) { articles: SleepArticles? ->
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

            refreshArticles()
            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                .c(
                    this@SleepHomeActivity,
                    SleepDataChangedEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate
                ) { _: SleepDataChangedEvent ->
                    refreshArticles()
                }

            openBtn.visibility = View.VISIBLE

            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                tooltipFaq.visibility = View.GONE
                tooltipHistory.visibility = View.GONE
            }
        }

        if (if (SleepConfig.isSleeping) !RemindTimeLifecycle.isSleepEnded() else false) {
            showAnalyzingPage()
        } else {
            showNativeAd()
        }
    }

    fun checkSleepTimeAndStart() {
        val now = System.currentTimeMillis()
        val wakeTime = SleepConfig.wakeUpTime
        if (!isTimeGapExceeded(now, wakeTime)) {
            CommonTipDialog.Builder(
                R.string.blood_pressure_Sleep_Content77,
                R.string.blood_pressure_Sleep_Content78,
                R.drawable.bg_radius14_6384fe
            ).apply {
                setPositive(R.string.blood_pressure_Sleep_Content79) {
                    openSleepTipOrStart()
                }
                setNegative(R.string.blood_pressure_Sleep_Content80, null)
            }.show(supportFragmentManager)
            return
        }
        openSleepTipOrStart()
    }

    fun showTimePicker(location: (String) -> Unit) {
        val time = SleepConfig.wakeUpTime
        val fragment: BaseVbBottomSheetDialogFragment<DialogSleepPickTimeBinding> = SleepPickTimeBottomDialog(time, {
            if (SleepConfig.isSleeping) {
                val lastSleepTime = SleepConfig.sleepStartTime
                if (!isTimeGapExceeded(lastSleepTime, it)) {
                    CommonTipDialog.Builder(
                        R.string.blood_pressure_Sleep_Content77,
                        R.string.blood_pressure_Sleep_Content78,
                        R.drawable.bg_radius14_6384fe
                    ).apply {
                        setPositive(R.string.blood_pressure_Sleep_Content79) {
                            RemindTimeLifecycle.updateTime(it)
                            val formattedTime = mViewModel.formatWakeTime(it)
                            location(formattedTime)
                            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                                .e(WakeTimeUpdatedEvent::class.java.name, WakeTimeUpdatedEvent(formattedTime))
                        }
                        setNegative(R.string.blood_pressure_Sleep_Content80, null)
                    }.show(supportFragmentManager)
                    return@SleepPickTimeBottomDialog
                }
            }
            RemindTimeLifecycle.updateTime(it)
            val formattedTime = mViewModel.formatWakeTime(it)
            location(formattedTime)
            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                .e(WakeTimeUpdatedEvent::class.java.name, WakeTimeUpdatedEvent(formattedTime))
        })
        fragment.showDialog(supportFragmentManager)
    }

    fun observeTipEvents(vipTipsTV: ViewGroup, titleTV: TextView) {
        (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
            .c(this, WakeUpSwitchEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: WakeUpSwitchEvent ->
                vipTipsTV.visibility =
                    if (event.enabled) View.VISIBLE else View.GONE
            }
        (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
            .c(this, WakeTimeUpdatedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: WakeTimeUpdatedEvent ->
                titleTV.text = event.time
            }
    }

    fun openSleepTipOrStart() {
        if (MmkvUtils.getBoolean(i9.StringDecoder.decode("", ""), false)) {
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
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingPage()
        }
    }

    fun refreshArticles() {
        val sleepHomeViewModel = mViewModel
        sleepHomeViewModel.viewModelScope.launch {
            sleepHomeViewModel.loadArticles()
        }
    }

    fun showAnalyzingPage() {
        mViewBinding.layoutHome.root.visibility = View.GONE
        loadingBinding.root.visibility = View.GONE
        quitBinding.root.visibility = View.GONE

        analyzingBinding.root.visibility = View.VISIBLE
        loadingShown = true
    }

    private fun hasPlaylist(activity: SleepHomeActivity): Boolean {
        var result = true
        if (SleepMusicPlayer.playlist()?.isEmpty() != false) {
            result = false
            ToastUtils.d(R.string.blood_pressure_Sleep_Content75)
        }
        return result
    }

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
            adapter.setOnItemClickListener { _, _, position ->
                val data = adapter.getItem(position).musicData ?: return@setOnItemClickListener
                SleepMusicPlayer.play(category, data)
            }
            adapter.attachRecyclerView(recyclerView)
            recyclerView.adapter = adapter
            val items = ArrayList<MusicItem>()
            var adIndex = 1
            list.forEachIndexed { index, data ->
                items.add(MusicItem(DataType.Sleep_Home_Music_List, data))
                // an ad slot after every third item
                if (AdManager.isAdEnabled(key) && (index + 1) % 3 == 0) {
                    items.add(MusicItem(DataType.AD15, index = adIndex))
                    adIndex++
                }
            }
            adapter.setList(items)
        }
    }

    fun showHomePage() {
        mViewBinding.layoutHome.root.visibility = View.VISIBLE
        loadingBinding.root.visibility = View.GONE
        quitBinding.root.visibility = View.GONE
        analyzingBinding.root.visibility = View.GONE
        loadingShown = false
        showNativeAd()
    }

    fun showNativeAd() {
        mViewBinding.layoutHome.layoutNative.adContainer.let {
            AdManager.showNative(
                it,
                NativeViewType.Native17,
                i9.StringDecoder.decode("", ""),
                ShowType.Mix,
                object : NativeAdCallback() {
                    override fun onAdShow(type: ShowType) {
                        mViewBinding.layoutHome.layoutNative.adPlaceholder.visibility = View.GONE
                    }

                    override fun onAdLoaded(value: Int?) {
                        mViewBinding.layoutHome.layoutNative.root.visibility = View.VISIBLE
                    }

                    override fun onAdFailed() {
                        mViewBinding.layoutHome.layoutNative.root.visibility = View.GONE
                    }

                    override fun isActive(): Boolean {
                        return !this@SleepHomeActivity.isFinishing && !this@SleepHomeActivity.isDestroyed
                    }
                }
            )
        }
    }

    fun showLoadingPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            val entity = ClockEntity(ClockType.SLEEP, System.currentTimeMillis())
            SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(entity)
            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                .e(ClockChangedEvent::class.java.name, ClockChangedEvent())
        }
        mViewBinding.layoutHome.root.visibility = View.GONE
        loadingBinding.root.visibility = View.VISIBLE
        loadingShown = true
        cancelAnimations()

        loadingBinding.apply {
            windTV.animation = createFadeSlideAnimation().apply {
                start()
            }
            circle2.animation = createFadeSlideAnimation().apply {
                start()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        lifecycleScope.launch {
                            delay(1500L)
                            showAnalyzingPage()
                            val startTime = System.currentTimeMillis()
                            SleepConfig.sleepStartTime = startTime
                            val key = i9.StringDecoder.decode("", "")
                            try {
                                val mmkv = MmkvUtils.mmkv ?: MMKV.defaultMMKV()
                                mmkv.encode(key, startTime)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            SleepConfig.updateSleepEndTime(0L)
                            SleepConfig.updateSleeping(true)
                            SleepConfig.updateSleepFinished(false)
                            appScope.launch { }
                            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                                .e(SleepStartEvent::class.java.name, SleepStartEvent())
                            RemindTimeLifecycle.startRemind()
                            RemindTimeLifecycle.scheduleWakeUp()
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            }
        }
    }

    override fun onBackPressed() {
        if (loadingShown) {
            return
        }
        AdManager.showInterstitial(
            this,
            i9.StringDecoder.decode("", ""),
            true,
            object : AdShowCallback() {
                override fun onAdShowFailed(platform: Platform, type: ShowType, code: Int, msg: String) {
                    super.onAdShowFailed(platform, type, code, msg)
                    finish()
                }

                override fun onAdClosed(time: Long, value: Double) {
                    finish()
                }
            }
        )
    }

    override fun onDestroy() {
        cancelAnimations()
        super.onDestroy()
    }

    fun cancelAnimations() {
        animationSets.forEach { it.cancel() }
        animationSets.clear()
    }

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

    val animationSets = ArrayList<AnimationSet>()

    fun isTimeGapExceeded(sleep: Long, wake: Long): Boolean {
        val minGap = TimeUnit.MINUTES.toMillis(30)
        val sleepTs = DateUtils.millisOfDay(sleep)
        val wakeTs = DateUtils.millisOfDay(wake)

        val isOverMidnight = sleepTs > wakeTs
        return if (isOverMidnight) {
            (TimeUnit.DAYS.toMillis(1) - (sleepTs - wakeTs)) > minGap
        } else {
            wakeTs - sleepTs > minGap
        }
    }

    inner class MusicListAdapter(val keyword: String) : BaseDataAdapter<MusicItem>() {
        init {
            addItemType(DataType.Sleep_Home_Music_List.ordinal, R.layout.item_sleep_home_music)
        }

        override fun getAdKey(item: MusicItem): String {
            return keyword + item.index
        }

        override fun convert(holder: BaseViewHolder, item: MusicItem) {
            super.convert(holder, item)
            if (item.dataType == DataType.Sleep_Home_Music_List) {
                val data = item.musicData ?: return
                val iconIV = holder.getView<ShapeableImageView>(R.id.iv_cover)
                Glide.with(iconIV)
                    .load(data.iconUrl)
                    .into(iconIV)
                holder.setText(R.id.tv_title, data.name)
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

    class MusicItem(
        val dataType: DataType,
        val musicData: MusicData? = null,
        val index: Int = -1
    ) : MultiTypeItem {
        override fun getItemType(): Int {
            return dataType.ordinal
        }
    }

    fun getAnalyzingBinding(): LayoutSleepAnalyzingBinding {
        return analyzingBinding
    }

    fun getLoadingBinding(): LayoutSleepLoadingBinding {
        return loadingBinding
    }

    private val quitBinding by lazy {
        LayoutSleepQuitBinding.bind(mViewBinding.stubQuit.inflate()).apply {
            cancelBtn.setOnClickListener {
                root.visibility = View.GONE
            }

            quitBtn.setOnClickListener {
                finish()
            }
        }
    }

    fun getQuitBinding(): LayoutSleepQuitBinding {
        return quitBinding
    }

    companion object SleepHomeLauncher {
        fun start(activity: AppCompatActivity, location: (() -> Unit)? = null) {
            val intent = Intent(activity, SleepHomeActivity::class.java)
            activity.startActivity(intent)
            location?.invoke()
        }
    }
}
