/*
 * Shows one article's detail as a RecyclerView list and decides how detail screens are opened and
 * closed. The companion start method caches the article by id in a shared map, records the launch
 * source in a static field, and either launches at once (with or without a scene transition) or
 * only after an interstitial ad. initView reads the id from saved state or the intent, looks the
 * article up in that cache, shows a head item and starts loading. initObserver rewrites the loaded
 * text: matches of three patterns are swapped for random UUID placeholders kept in maps, and a
 * ScienceDetailLoader is posted with those maps and the list. The companion fields must be set
 * before the activity is created, because initView and onCreate read them.
 */
package com.minolix.hp.ui.activity.news

import ads.listener.AdListenerAdapter
import app.ads.AdManager
import app.analytics.AnalyticsManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityScienceDescBinding
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.adapter.ScienceDetailAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import app.ui.binding.dpToPx
import app.ui.logDebug
import app.ui.logDebugWithTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lifecycle.ActivityTracker
import app.news.ui.ScienceDetailLoader
import messages.StringDecoder
import app.settings.SettingsStore
import tasks.ArticleDetailTask
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

// Activity for displaying detailed science articles
open class ScienceBaseDetailActivity : ToolbarActivity<ScienceViewModel, ActivityScienceDescBinding>() {
    // Lazy initialization of adapter
    val adapter by lazy {
        // Reading adapter for the first time attaches it to recyclerView and adds the decoration
        // and footer, so the first access (in initView) wires the list.
        val binding = binding
        ScienceDetailAdapter().apply {
            binding.recyclerView.adapter = this
            setScrollCallback(binding.recyclerView, false)
            // For example, if dpToPx(14) returns 28, halfSpacing is 14: items get 28 on the sides
            // and 14 above and below.
            val spacing = this@ScienceBaseDetailActivity.dpToPx(14)
            val halfSpacing = spacing / 2
            binding.recyclerView?.addItemDecoration(
                ItemSpacingDecoration(
                    this@ScienceBaseDetailActivity,
                    spacing,
                    halfSpacing
                )
            )
            itemPadding = halfSpacing
            // An empty footer 50dp tall leaves room under the last item.
            addFooterView(View(this@ScienceBaseDetailActivity).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        this@ScienceBaseDetailActivity.dpToPx(50)
                    )
            })
            // Only items whose info is an ArticlesEntity open a new detail screen, with this
            // screen's current source; other items ignore clicks.
            setOnItemClickListener { _, _, position ->
                val info = data[position].info
                if (info is ArticlesEntity) start(this@ScienceBaseDetailActivity, info, source)
            }
        }
    }

    /**
     * Set in initView from articleCache; while null, the no-network layout shows and refresh and
     * reload do nothing.
     */
    var article: ArticlesEntity? = null
    /**
     * Defaults to Science and is replaced in initView when the static showSource is set.
     */
    var source = NewsShowSource.Science

    // Replaces each match with a UUID placeholder and collects the placeholder-to-text map
    private fun extractMatches(
        content: String?,
        pattern: Pattern
    ): Triple<String, Matcher, LinkedHashMap<String, String>> {
        // Null content is treated as empty text, so no matches are found and the map comes back
        // empty.
        var result = content ?: ""
        val matcher = pattern.matcher(result)
        val map = LinkedHashMap<String, String>()
        // For each match, group 1 is the value; when the pattern has two or more groups and the
        // device is in night mode, group 2 is used instead.
        while (matcher.find()) {
            val match = matcher.group()
            var value = matcher.group(1)
            (StringDecoder.decode("", "") + matcher.groupCount()).logDebug()
            if (matcher.groupCount() >= 2) {
                // The second group holds the night mode variant
                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    value = matcher.group(2)
                    (StringDecoder.decode("", "") + value).logDebug()
                }
            }
            (StringDecoder.decode("", "") + match).logDebug()
            (StringDecoder.decode("", "") + value).logDebug()
            // A random UUID is a unique key that the split methods can search for later without
            // hitting normal article text.
            val uuid = UUID.randomUUID().toString()
            (StringDecoder.decode("", "") + uuid).logDebug()
            // replace changes every occurrence of the matched text in result, while the matcher
            // keeps scanning the unchanged original string.
            result = result.replace(match!!, uuid)
            // The LinkedHashMap keeps placeholders in match order; the group value must be
            // non-null, since !! throws otherwise.
            map[uuid] = value!!
        }
        // Returns the rewritten text, the spent matcher and the placeholder map.
        return Triple(result, matcher, map)
    }

    // Splits the content at text placeholders into detail items
    fun appendSplit(
        resultMap: LinkedHashMap<String, String>,
        result: String,
        adapterList: ArrayList<InfoDetailBean<ArticlesEntity>>,
        detailBean: InfoDetailBean<ArticlesEntity>
    ) {
        (StringDecoder.decode("", "") + resultMap.size).logDebug()
        // Blank text adds no item, and the recursion stops here.
        if (TextUtils.isEmpty(result.trim())) return
        // Example: "A uuid1 B" with map {uuid1 -> X} splits into "A " and " B", adds a text item
        // "A " and an item for X, then recurses on " B", which finds no key and adds it as a text
        // item.
        for (entry in resultMap.entries) {
            val parts = result.split(entry.key)
            (StringDecoder.decode("", "") + parts.size).logDebug()
            // Keys not present in this text are skipped; they stay in the map for later calls.
            if (parts.size <= 1) continue
            val before = parts[0]
            if (!TextUtils.isEmpty(before.trim())) {
                (StringDecoder.decode("", "") + before).logDebug()
                adapterList.add(InfoDetailBean(detailBean.info!!, before))
            }
            (StringDecoder.decode("", "") + entry.value).logDebug()
            adapterList.add(InfoDetailBean(entry.value))
            // The entry is removed and the loop left by return right away, so iteration never
            // continues after the map has changed.
            resultMap.remove(entry.key)
            appendSplit(resultMap, parts[1], adapterList, detailBean)
            return
        }
        // When no remaining key appears in the text, the whole remainder becomes one text item.
        adapterList.add(InfoDetailBean(detailBean.info!!, result))
    }

    // Splits the content at image placeholders into detail items
    fun appendImageSplit(
        resultMap: LinkedHashMap<String, Pair<String, String>>,
        result: String,
        adapterList: ArrayList<InfoDetailBean<ArticlesEntity>>,
        detailBean: InfoDetailBean<ArticlesEntity>
    ) {
        (StringDecoder.decode("", "") + resultMap.size).logDebug()
        if (TextUtils.isEmpty(result.trim())) return
        for (entry in resultMap.entries) {
            val parts = result.split(entry.key)
            (StringDecoder.decode("", "") + parts.size).logDebug()
            if (parts.size <= 1) continue
            val before = parts[0]
            if (!TextUtils.isEmpty(before.trim())) {
                (StringDecoder.decode("", "") + before).logDebug()
                adapterList.add(InfoDetailBean(detailBean.info!!, before))
            }
            (StringDecoder.decode("", "") + entry.value).logDebug()
            // Unlike appendSplit, the inserted item is built from a pair of two strings instead of
            // a single string.
            adapterList.add(InfoDetailBean(entry.value.first, entry.value.second))
            resultMap.remove(entry.key)
            appendImageSplit(resultMap, parts[1], adapterList, detailBean)
            return
        }
        adapterList.add(InfoDetailBean(detailBean.info!!, result))
    }

    // Initializes the detail view
    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Common))
        // Postponed here and started after the list has been laid out, so the shared-element
        // transition sees the head item.
        if (transitionEnabled) postponeEnterTransition()
        // The intent extra is read second, so its id wins when both are present; articleCache
        // lives only in memory, so an id with no entry leaves article null.
        savedInstanceState?.getString(EXTRA_ID)?.let { article = articleCache[it] }
        intent.getStringExtra(EXTRA_ID)?.let { article = articleCache[it] }
        article?.let {
            val model = viewModel
            // The task runs in viewModelScope and is cancelled together with the ViewModel.
            model.viewModelScope.launch { ArticleDetailTask(it).execute() }
        }
        // showSource is the static value set by start; it is copied into source and logged with
        // one label per source.
        showSource?.let {
            source = it
            AnalyticsManager.logEventInternal(
                StringDecoder.decode("", ""), false,
                StringDecoder.decode("", "") to when (source) {
                    NewsShowSource.Push -> StringDecoder.decode("", "")
                    NewsShowSource.Health -> StringDecoder.decode("", "")
                    NewsShowSource.Result -> StringDecoder.decode("", "")
                    NewsShowSource.Home -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }
            )
        }
        val binding = binding
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.c5))
        // Refreshing reloads only when an article is known.
        binding.swipeRefresh.setOnRefreshListener {
            article?.let {
                binding.swipeRefresh.isRefreshing = true
                viewModel.loadDetail(it)
            }
        }
        if (article == null) {
            binding.pressureNoNetworkLayout.root.visibility = View.VISIBLE
        } else {
            // The list starts with just the head item; the body arrives later through contentData.
            val dataList =
                arrayListOf<InfoDetailBean<ArticlesEntity>>(InfoDetailBean(article!!, DataType.Head))
            adapter.setList(dataList)
            if (transitionEnabled) binding.recyclerView.post {
                startPostponedEnterTransition()
            }
        }

        // Show banner ad
        AdManager.showBanner(
            binding.bannerView,
            StringDecoder.decode("", ""),
            null
        )
    }

    // Observes ViewModel LiveData
    final override fun initObserver() {
        super.initObserver()
        // On error the spinner stops and the no-network layout is shown over the list.
        viewModel.errorData.observe(this) {
            val binding = binding
            binding.swipeRefresh?.isRefreshing = false
            binding.pressureNoNetworkLayout?.root?.visibility = View.VISIBLE
        }
        // Each result rebuilds the list from the head item plus parsed content; article must be
        // set, since !! throws otherwise.
        viewModel.contentData.observe(this) { result ->
            val binding = binding
            binding.pressureNoNetworkLayout.root.visibility = View.GONE
            val dataList = ArrayList<InfoDetailBean<ArticlesEntity>>()
            dataList.add(InfoDetailBean(article!!, DataType.Head))

            // Add dynamic content view
            val contentView = LayoutInflater.from(this@ScienceBaseDetailActivity)
                .inflate(R.layout.item_science_detail_content, null)
            val contentText = contentView.findViewById<TextView>(R.id.tv_content)!!
            contentText.setTextColor(
                ContextCompat.getColor(
                    this@ScienceBaseDetailActivity,
                    R.color.transparent
                )
            )
            binding.ll.addView(contentView)

            // Extract content
            val pattern = Pattern.compile(StringDecoder.decode("", ""))
            // Two passes: pattern1 runs on the output of the first pattern, and both maps are
            // merged, so splitMap holds every placeholder-to-value pair from both.
            val (newResult, _, splitMap) = extractMatches(result, pattern)
            val pattern1 = Pattern.compile(StringDecoder.decode("", ""))
            val second = extractMatches(newResult, pattern1)
            var textWithImages = second.first
            splitMap.putAll(second.third)
            // The third pattern needs two groups; each match becomes a placeholder mapped to the
            // pair (group 1, group 2) in altSplitMap.
            val pattern2 = Pattern.compile(StringDecoder.decode("", ""))
            val matcher = pattern2.matcher(textWithImages)
            val altSplitMap = LinkedHashMap<String, Pair<String, String>>()
            while (matcher.find()) {
                val match = matcher.group()
                val altText = matcher.group(1)
                val src = matcher.group(2)
                (StringDecoder.decode("", "") + match).logDebug()
                (StringDecoder.decode("", "") + altText).logDebug()
                val uuid = UUID.randomUUID().toString()
                (StringDecoder.decode("", "") + uuid).logDebug()
                textWithImages = textWithImages.replace(match!!, uuid)
                altSplitMap[uuid] = Pair(altText, src)
            }
            // The text holding every placeholder is set before posting, so the loader runs after
            // the TextView has had this text applied.
            contentText.text = textWithImages

            // Build content elements
            contentText.post(
                ScienceDetailLoader(
                    this@ScienceBaseDetailActivity,
                    splitMap,
                    dataList,
                    altSplitMap,
                    contentView,
                    contentText
                )
            )
        }
        // A complete list from the ViewModel replaces whatever the adapter shows.
        viewModel.listData.observe(this) {
            adapter.setList(it)
        }
    }

    /**
     * RESULT_OK is set before the transition-based finish, so the caller sees it on every path
     * through this method.
     */
    final override fun finishAfterTransition() {
        setResult(RESULT_OK)
        super.finishAfterTransition()
    }

    // Reloads the article detail
    final override fun reload() {
        // A local copy lets the null check smart-cast the mutable property.
        val article = this.article
        if (article != null) {
            binding.swipeRefresh.isRefreshing = true
            viewModel.loadDetail(article)
        }
    }

    // Creates ViewModel instance
    fun createViewModel(): BaseViewModel = ScienceViewModel()

    // Handles back press and interstitial ad
    final override fun onBackPressed() {
        // Opened with the static source Result: close at once, with no transition and no ad.
        if (showSource == NewsShowSource.Result) {
            setResult(RESULT_OK)
            finish()
            return
        }
        // Plays the reverse transition when one was used, otherwise finishes directly; both paths
        // end with RESULT_OK.
        val finishActivity = {
            if (transitionEnabled) finishAfterTransition() else {
                setResult(RESULT_OK)
                finish()
            }
        }
        // No ad when the source is Result, or when the screen came from a push while push is
        // disabled.
        if (source == NewsShowSource.Result || (source == NewsShowSource.Push && !SettingsStore.pushEnabled)) {
            finishActivity()
            return
        }
        // Example: source Home with push enabled gives false; source Home with push disabled, or
        // source Push (push enabled here), gives true.
        val isFull = !SettingsStore.pushEnabled || source == NewsShowSource.Push
        // The screen closes only when the ad callback reports progress.
        AdManager.loadInterstitial(
            this,
            StringDecoder.decode("", ""),
            isFull,
            ActionCallback(finishActivity)
        )
    }

    // Requests content transitions before creation
    final override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before super.onCreate sets the content view.
        if (transitionEnabled) requestWindowFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
    }

    // Saves current article ID
    private var stateSaved = false

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
        // Only the id is saved; on restore initView looks it up again in articleCache.
        article?.let { outState.putString(EXTRA_ID, it.id.toString()) }
    }

    // Custom decoration for spacing
    private class ItemSpacingDecoration(
        private val activity: ScienceBaseDetailActivity,
        private val spacing: Int,
        private val halfSpacing: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Views that are not in this recycler get no offsets.
            val holder = activity.binding.recyclerView
                .findContainingViewHolder(view) ?: return
            val isBase = holder is BaseViewHolder
            // Every BaseViewHolder type except the two listed line and ad types gets horizontal
            // spacing on both sides.
            if (isBase && holder.itemViewType != DataType.Data_Line_14.ordinal && holder.itemViewType != DataType.AD16.ordinal) {
                outRect.right = spacing
                outRect.left = spacing
            }
            // Vertical half spacing is added only to types outside this list that are not ad
            // positions; two such neighbours then have a full spacing gap between them, e.g. 14 +
            // 14 = 28.
            if (isBase && holder.itemViewType != DataType.Data_Link.ordinal &&
                holder.itemViewType != DataType.Data_Image.ordinal &&
                holder.itemViewType != DataType.AD3.ordinal &&
                holder.itemViewType != DataType.Data_Line_0_5.ordinal &&
                holder.itemViewType != DataType.AD4.ordinal &&
                holder.itemViewType != DataType.Data_Recommend_1.ordinal &&
                holder.itemViewType != DataType.Data_Recommend_NoImage.ordinal &&
                !activity.adapter.isAdPosition(holder.itemViewType)
            ) {
                outRect.top = halfSpacing
                outRect.bottom = halfSpacing
            }
        }
    }

    // Callback for ad actions
    private class ActionCallback(private val action: () -> Unit) : AdListenerAdapter() {
        override fun onProgress(
            timestamp: Long,
            progress: Double
        ) {
            // Each onProgress call runs the stored action.
            action()
        }
    }

    // Callback for launching activity
    private class StartCallback(
        private val activity: AppCompatActivity,
        private val options: ActivityOptionsCompat?,
        private val intent: Intent
    ) : AdListenerAdapter() {
        override fun onProgress(
            timestamp: Long,
            progress: Double
        ) {
            StringDecoder.decode("", "").logDebugWithTag("PressureLog")
            // Nothing is launched if the calling activity is finishing or destroyed, or while
            // SplashActivity is resumed.
            if (!activity.isDestroyed && !activity.isFinishing) {
                val name = SplashActivity::class.java.name
                if (!ActivityTracker.hasResumedActivity(name)) {
                    MainScope().launch {
                        // The launch runs 300 ms later on the main thread; any exception from
                        // startActivity is caught there.
                        delay(300)
                        StringDecoder.decode("", "").logDebugWithTag("PressureLog")
                        try {
                            if (options != null) {
                                // transitionEnabled is set to match whether a transition bundle is
                                // passed, because the new screen reads it in onCreate and
                                // initView.
                                transitionEnabled = true
                                activity.startActivity(intent, options.toBundle())
                            } else {
                                transitionEnabled = false
                                activity.startActivity(intent)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared static state: whatever start or StartCallback last wrote here is read by the next
         * instance created.
         */
        var transitionEnabled = false
        var showSource: NewsShowSource? = null
        val EXTRA_ID: String = StringDecoder.decode("", "")
        /**
         * start adds an entry for every article it opens; no code in this class removes one.
         */
        var articleCache: HashMap<String, ArticlesEntity> = HashMap()

        // Launches detail view
        fun start(
            activity: AppCompatActivity,
            article: ArticlesEntity,
            source: NewsShowSource,
            vararg sharedElements: androidx.core.util.Pair<View, String>
        ) {
            // Explicit intent carrying only the article id as a string; the article itself is
            // passed through articleCache.
            val intent = Intent().apply {
                setClass(activity, ScienceDetailActivity::class.java)
                putExtra(
                    EXTRA_ID,
                    article.id.toString()
                )
            }
            // Cached before launching, so the new screen's initView can find it by id.
            articleCache[article.id.toString()] = article
            showSource = source

            // Shared elements give scene-transition options; with none, options stays null and the
            // launch is plain.
            val options = if (sharedElements.isNotEmpty()) {
                transitionEnabled = true
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    *sharedElements
                )
            } else null

            when (source) {
                // Push launches are always plain, with transitions off even when shared elements
                // were given.
                NewsShowSource.Push -> {
                    transitionEnabled = false
                    activity.startActivity(intent)
                }

                else -> {
                    // With push enabled and a source other than Result, the launch waits for the
                    // interstitial and happens in StartCallback; otherwise it happens at once.
                    if (SettingsStore.pushEnabled && source != NewsShowSource.Result) {
                        AdManager.loadInterstitial(
                            activity,
                            StringDecoder.decode("", ""),
                            SettingsStore.pushEnabled,
                            StartCallback(activity, options, intent)
                        )
                    } else {
                        if (options != null) {
                            transitionEnabled = true
                            activity.startActivity(intent, options.toBundle())
                        } else {
                            transitionEnabled = false
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
