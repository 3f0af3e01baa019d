/*
 * Shows a paged news feed for one category, with an optional horizontal science list used as the
 * feed's header. Paging, pull-to-refresh, network retry, resume and event-bus events all end in
 * viewModel.loadNextPage; the newsData observer then either replaces the list (refresh) or appends
 * a page. The science list is filled by scienceViewModel, and its observer adds or removes the
 * header depending on whether results came back. The fields highlightedPosition,
 * lastVisiblePosition, adLoaded and lastRefreshTime carry scroll, click and refresh state between
 * these callbacks. newsAdapter must not be touched before the binding exists, because its lazy
 * setup attaches it to binding's recyclerView.
 */
package com.minolix.hp.ui.fragment.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.FragmentNewsBinding
import com.minolix.hp.databinding.LayoutNewsHeadBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.adapter.NewsAdapter
import com.minolix.hp.ui.adapter.ScienceAdapter
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.NewsViewModel
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import events.LoadingEvent
import events.NetworkRetryEvent
import common.AdConfigUtil
import events.NewsUpdateEvent
import events.TabSelectedEvent
import com.minolix.hp.model.NewsShowSource
import app.ui.binding.setThrottledClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import app.repository.AnalyticsConfig
import app.ui.fragmentDpToPx
import app.ui.logDebugWithTag

private const val INITIAL_POSITION = 0

// 通用新闻页面
class NewsFragment(val sourceType: AnalyticsConfig.NewsCategory) :
    BaseFragment<NewsViewModel, FragmentNewsBinding>() {

    /**
     * The first access wires the adapter into the fragment's recyclerView, so it has to happen
     * after the binding is inflated. It also adds spacing and an 80dp blank footer that keeps the
     * last item clear of the bottom edge. A click stores the adapter position (header included)
     * and opens the detail with the Health source for HEALTH and Newest for every other category.
     */
    private val newsAdapter by lazy {
        NewsAdapter().apply {
            this@NewsFragment.binding?.recyclerView?.adapter = this
            addItemDecoration()
            val view = View(requireContext())
            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fragmentDpToPx(80))
            setFooterView(view)
            setOnItemClickListener { _, _, position ->
                // 记录点击位置，返回时刷新该条目
                highlightedPosition = position
                openDetail(requireActivity(), position,
                    if (sourceType == AnalyticsConfig.NewsCategory.HEALTH) NewsShowSource.Health else NewsShowSource.Newest)
            }
        }
    }
    /**
     * Set only inside the scienceAdapter lazy block; it stays null until something first reads
     * scienceAdapter.
     */
    private var headBinding: LayoutNewsHeadBinding? = null

    private val scienceAdapter by lazy {
        // The header is created as a side effect of the first read here, which happens in the
        // loadStatus or scienceList observers. Each item gets 14dp on its right, and 4dp-wide
        // blank views pad both ends of the horizontal row.
        ScienceAdapter(0, StringDecoder.decode("", "")).also { adapter ->
            // 初始化视图绑定
            headBinding = LayoutNewsHeadBinding.inflate(layoutInflater)
            headBinding?.also { headBinding ->
                // 科普列表作为新闻列表的头部
                newsAdapter.setHeaderView(headBinding.root)

                headBinding.recyclerView?.adapter = adapter
                headBinding.recyclerView?.layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
                )
                val spacing = fragmentDpToPx(14)
                headBinding.recyclerView?.addItemDecoration(object :
                    RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        outRect.right = spacing
                    }
                })
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.openDetail(requireActivity(), position)
                }
                // 横向列表首尾留白
                adapter.addFooterView(View(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(fragmentDpToPx(4), ViewGroup.LayoutParams.WRAP_CONTENT)
                }, orientation = LinearLayout.HORIZONTAL)
                adapter.addHeaderView(View(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(fragmentDpToPx(4), ViewGroup.LayoutParams.WRAP_CONTENT)
                }, orientation = LinearLayout.HORIZONTAL)
                adapter.observeVisibleItems(headBinding.recyclerView) {}
            }
        }
    }
    private val scienceViewModel = ScienceViewModel()
    /**
     * Adapter position of the last clicked news item; -1 means none, and the TabSelectedEvent
     * range check then skips it.
     */
    private var highlightedPosition = -1
    /**
     * Last position reported by the visibility callback, used both for the near-bottom paging
     * check and for choosing how the back-to-top button scrolls.
     */
    private var lastVisiblePosition = 0
    /**
     * Set once the user has scrolled past the first item after a refresh, and cleared on every
     * refresh; NewsUpdateEvent and onRefreshRequested act only while it is true.
     */
    private var adLoaded = false

    /**
     * Ad rows get 18dp left and right margins, and every non-header, non-footer row gets 6dp (12dp
     * / 2) above and below, so adjacent rows sit 12dp apart.
     */
    private fun addItemDecoration() {
        val spacing = fragmentDpToPx(12)
        val adHorizontalSpacing = fragmentDpToPx(18)
        val verticalSpacing = spacing / 2
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Views not held by this list's view holders get no offsets.
                val holder = binding?.recyclerView?.findContainingViewHolder(view) ?: return
                // 广告条目左右留边
                if (holder is BaseViewHolder && holder.itemViewType == DataType.AD1.ordinal) {
                    outRect.left = adHorizontalSpacing
                    outRect.right = adHorizontalSpacing
                }
                // Header and footer views are fixed view types and receive no vertical spacing.
                if (!newsAdapter.isFixedViewType(holder.itemViewType)) {
                    outRect.top = verticalSpacing
                    outRect.bottom = verticalSpacing
                }
            }
        }
        binding?.recyclerView?.addItemDecoration(itemDecoration)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.c5)
            )
            // Swiping down does the same full reload as the retry button: science list plus a
            // forced first page of news.
            swipeRefresh.setOnRefreshListener { onNetworkRetry(this) }

            // 滚动到接近底部时加载下一页
            newsAdapter.observeVisibleItems(recyclerView) { positions ->
                if (positions.isNotEmpty()) {
                    lastVisiblePosition = positions.last()
                    // Skips past the header and footer to decide whether real content exists.
                    // Example: with both present, scrollY is 2. With 30 items and
                    // lastVisiblePosition 22, 30 - 22 = 8 < 10, so the next page is requested.
                    val hasContentPosition =
                        if (newsAdapter.hasHeaderLayout()) INITIAL_POSITION + 1 else INITIAL_POSITION
                    val scrollY = if (newsAdapter.hasFooterLayout()) hasContentPosition + 1 else hasContentPosition
                    if (newsAdapter.itemCount > scrollY) {
                        if (newsAdapter.itemCount - lastVisiblePosition < 10) viewModel.loadNextPage(
                            sourceType, isForceRefresh = false
                        )
                    }
                    // positions[0] is the first visible position; position 0 is the header when
                    // one exists.
                    val isFirstItemVisible = positions[INITIAL_POSITION] == INITIAL_POSITION
                    // The button changes state only when its visibility disagrees with the scroll
                    // state. Hidden while scrolled down means show it; visible at the top means
                    // hide it. Each change restarts a 300ms fade-in.
                    if (!isFirstItemVisible != (ivTop.visibility == View.VISIBLE)) {
                        ivTop.visibility = if (isFirstItemVisible) View.GONE else View.VISIBLE
                        ivTop.alpha = 0f
                        ivTop.animate().setDuration(300L).alpha(1f)
                    }
                    // Posted once per refresh cycle, the first time the user scrolls away from the
                    // top.
                    if (!isFirstItemVisible && !adLoaded) {
                        ApplicationScopeViewModelProvider.eventBusCore.value
                            .postEvent(LoadingEvent::class.java.name, LoadingEvent(true))
                        adLoaded = true
                    }
                }
            }

            //FAB点击回到顶部
            ivTop.setThrottledClickListener {
                // Near the top it jumps straight to 0. Further down it first jumps to 5 so the
                // smooth scroll only animates over five rows.
                if (lastVisiblePosition < 5) {
                    recyclerView.scrollToPosition(0)
                    return@setThrottledClickListener
                }
                recyclerView.scrollToPosition(5)
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun observeData() {
        // A load status always ends the refresh spinner and shows the no-network view. When the
        // network is actually available, the view switches to a message with a retry button
        // instead of the icon.
        viewModel.loadStatus.observe(this@NewsFragment) {
            binding?.apply {
                swipeRefresh?.setRefreshing(false)
                viewNoNetwork.root.isVisible = true
                viewNoData.root.isVisible = false
                scienceAdapter.setList(arrayListOf())
                if (AdConfigUtil.isNetworkAvailable(hostContext())) {
                    viewNoNetwork?.icon?.isVisible = false
                    viewNoNetwork?.message?.text =
                        getString(R.string.blood_pressure_Ai36)
                    viewNoNetwork?.retryButton?.isVisible = true
                    viewNoNetwork?.retryButton?.setThrottledClickListener {
                        onNetworkRetry(this)
                    }
                }
            }
        }

        // The emitted value destructures into the items, whether it is a refresh, and the page
        // number.
        viewModel.newsData.observe(this@NewsFragment) { (items, isRefresh, page) ->
            binding?.apply {
                // 设置新闻内容视图
                viewNoNetwork.root.isVisible = false
                viewNoData.root.isVisible = false
                if (isRefresh) {
                    // A refresh resets the scroll-away flag and posts LoadingEvent(false) before
                    // replacing the whole list.
                    adLoaded = false
                    ApplicationScopeViewModelProvider.eventBusCore.value
                        .postEvent(LoadingEvent::class.java.name, LoadingEvent(false))
                    swipeRefresh.setRefreshing(false)
                    newsAdapter.setList(items)
                    // The timestamp is written after the current frame's work, and onResume
                    // compares it against 30 minutes.
                    swipeRefresh.post { lastRefreshTime = System.currentTimeMillis() }
                    // 列表入场动画
                    val controller = AnimationUtils.loadLayoutAnimation(
                        recyclerView.context, R.anim.layout_animation_from_bottom
                    )
                    recyclerView.layoutAnimation = controller
                    recyclerView.scheduleLayoutAnimation()
                    if (items.isEmpty()) {
                        viewNoNetwork.root.isVisible = false
                        viewNoData.root.isVisible = true
                    }
                    // Only a page-0 refresh jumps back to the top.
                    if (page == INITIAL_POSITION) {
                        lifecycleScope.launch {
                            recyclerView.scrollToPosition(INITIAL_POSITION)
                        }
                    }
                } else {
                    with(newsAdapter) {
                        // Appending drops the 80dp footer, so after the first appended page
                        // hasFooterLayout is false in the paging and onResume counts.
                        removeAllFooterView()
                        addData(items)
                    }
                }
            }
        }

        // 监听新闻更新事件
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this, NewsUpdateEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: NewsUpdateEvent ->
            if (adLoaded) {
                binding?.recyclerView?.scrollToPosition(0)
                refreshNews()
            }
        }

        // An empty science result removes the header from the news list. A non-empty one re-adds
        // it only if no header is present, which avoids adding it twice.
        scienceViewModel.scienceList.observe(this@NewsFragment) { contents ->
            scienceAdapter.setList(contents)
            headBinding?.apply {
                if (contents.isEmpty()) {
                    newsAdapter.removeHeaderView(root)
                } else if (!newsAdapter.hasHeaderLayout()) {
                    newsAdapter.addHeaderView(root)
                }
            }
        }
        // Returning to the news tab rebinds the last clicked row, for example to redraw its read
        // state, as long as that position still exists.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this, TabSelectedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: TabSelectedEvent ->
            if (event.kind == MainActivity.ScreenKind.NEWS) {
                val newsItemSize = newsAdapter.itemCount
                if (highlightedPosition in INITIAL_POSITION until newsItemSize) {
                    newsAdapter.notifyItemChanged(highlightedPosition)
                }
            }
        }
        // A retry event is handled only while the binding exists.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this, NetworkRetryEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: NetworkRetryEvent ->
            binding?.let { onNetworkRetry(it) }
        }
    }

    fun initData() {}

    override fun onResume() {
        super.onResume()
        // Counts header and footer so that only real news items count as content. Example: with
        // both present, itemCount must exceed 2.
        val fixedCount = (if (newsAdapter.hasHeaderLayout()) 1 else 0) +
            (if (newsAdapter.hasFooterLayout()) 1 else 0)
        if (newsAdapter.itemCount > fixedCount) {
            // lastRefreshTime 0 means no refresh has finished yet, so the staleness check is
            // skipped. Otherwise a gap of 1,800,000 ms (30 minutes) or more forces page 0 again.
            if (lastRefreshTime != 0L && System.currentTimeMillis() - lastRefreshTime >= 30 * 60 * 1000) {
                binding?.swipeRefresh?.setRefreshing(true)
                binding?.recyclerView?.scrollToPosition(0)
                viewModel.loadNextPage(sourceType, isForceRefresh = true)
            }
            // Reset on every resume, so the 30 minutes are measured from the later of the last
            // refresh and the last resume.
            lastRefreshTime = System.currentTimeMillis()
        } else {
            // With no content loaded yet, resuming performs a full refresh with the spinner
            // showing.
            refreshNews()
        }
    }

    /**
     * Re-posts LoadingEvent(true) if the user had scrolled away, then reloads only the science
     * header; the news list is not reloaded here.
     */
    fun onRefreshRequested() {
        if (adLoaded) {
            ApplicationScopeViewModelProvider.eventBusCore.value
                .postEvent(LoadingEvent::class.java.name, LoadingEvent(true))
        }
        loadAds()
    }

    private fun loadAds() {
        // NO_SCIENCE categories never request science data, so no header is ever added for them.
        if (sourceType == AnalyticsConfig.NewsCategory.NO_SCIENCE) return
        scienceViewModel.loadScienceData(false, DataType.AD6, 7)
    }

    /**
     * The parameter is the same binding as this.binding when called from initView or the event
     * observer.
     */
    private fun onNetworkRetry(binding: FragmentNewsBinding) {
        // 重试加载数据
        this.binding?.viewNoNetwork?.root?.isVisible = false
        binding.recyclerView.scrollToPosition(INITIAL_POSITION)
        loadAds()
        viewModel.loadNextPage(sourceType, isForceRefresh = true)
    }

    /**
     * Full reload with the spinner showing: science header plus a forced first page of news.
     */
    private fun refreshNews() {
        StringDecoder.decode("", "").logDebugWithTag("PressureLog")
        binding?.swipeRefresh?.setRefreshing(true)
        loadAds()
        viewModel.loadNextPage(sourceType, isForceRefresh = true)
    }

    /**
     * Declared after the methods but initialized with the object, so onResume always sees 0 before
     * the first refresh completes.
     */
    private var lastRefreshTime = INITIAL_POSITION.toLong()
}
