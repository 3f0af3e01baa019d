/*
 * Shows recipes in a two-column grid with pull-to-refresh and paging. Every load goes through
 * viewModel().loadRecipes, and results come back through the recipes LiveData. There, the swipe
 * view's refreshing state decides whether the list is replaced or the new page is appended. A
 * scroll observer asks for the next page near the end, the errorCode observer clears the list and
 * shows the no-network view, and a Deferred event from the application-scope bus forces a full
 * reload.
 */
package com.minolix.hp.ui.fragment.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.setThrottledClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.FragmentRecipeBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.adapter.RecipeAdapter
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import com.minolix.hp.ui.viewmodel.RecipeViewModel
import config.CoreConfig
import common.AdConfigUtil
import events.CountEvent
import events.Deferred
import events.ScreenEvent
import kotlinx.coroutines.Dispatchers
import messages.StringDecoder
import app.settings.SettingsStore
import app.ui.logDebug
import app.ui.fragmentDpToPx
import com.minolix.hp.ui.activity.recipe.RecipeBaseDetailActivity
import com.minolix.hp.ui.activity.recipe.delayedStart
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RecipeFragment : BaseFragment<RecipeViewModel, FragmentRecipeBinding>() {

    /**
     * Setup runs once, on first access, which comes from initView through getAdapter(). The
     * binding calls are null-safe, so they take effect only if the view exists by then.
     */
    private val recipeAdapter: RecipeAdapter by lazy {
        RecipeAdapter().apply {
            binding?.recyclerView?.adapter = this
            val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL,
                false)
            binding?.recyclerView?.layoutManager = layoutManager
            binding?.recyclerView?.addItemDecoration(SpaceItemDecoration(this@RecipeFragment.fragmentDpToPx(7)))
            // Divider rows take the full width of the grid
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    // With two spans, a Data_Line_80 row returns 2 and fills its row, while any
                    // other item returns 1 and takes half. The size check returns 1 while data is
                    // empty.
                    return if (data.size > 0 && data[i].type == DataType.Data_Line_80) {
                        layoutManager.getSpanCount()
                    } else {
                        1
                    }
                }
            }
            // The item's info goes into a static field on RecipeBaseDetailActivity before the
            // coroutine starts it. If info is null, the handler returns and nothing opens.
            setOnItemChildClickListener { _, _, position ->
                RecipeBaseDetailActivity.recipe = getItem(position).info ?: return@setOnItemChildClickListener
                lifecycleScope.launch { delayedStart(null, hostActivity()) }
            }
        }
    }


    /**
     * Holds the last visible position reported by observeVisibleItems and starts at 0. Only the
     * paging check reads it.
     */
    var lastItemId = INITIAL_STATE



    companion object {
        private const val INITIAL_STATE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(),
                com.appsky.minolix.healthtracker.R.color.c5))
            it.swipeRefresh.setOnRefreshListener {
                reloadFromTop(it)
            }

            getAdapter().observeVisibleItems(it.recyclerView) { list ->
                if (list.isNotEmpty()) {
                    lastItemId =list[list.size-1]
                    //这是adapter里面的个数
                    val itemCount = getAdapter().itemCount
                    // Load the next page once fewer than 5 items remain after the last visible one
                    if ((itemCount > (if (getAdapter().hasHeaderLayout()) 1 else 0) + (if (getAdapter().hasFooterLayout()) 1 else 0)) && (itemCount-lastItemId)<5) {
                        // The first argument is false here, while both reload paths pass true.
                        viewModel().loadRecipes(false, -1, StringDecoder.decode("", ""))
                    }
                }
            }
        }
    }

    /**
     * Does not set isRefreshing, so unless the swipe gesture is active, its result takes the
     * append branch of the recipes observer.
     */
    fun reloadFromTop(binding: FragmentRecipeBinding) {
        binding.viewNoNetwork.root.visibility = View.GONE
        binding.recyclerView.scrollToPosition(0)
        viewModel().loadRecipes(true, -1, StringDecoder.decode("", ""))
    }

    override fun observeData() {
        viewModel().recipes.observe(this) { items ->
            binding?.let { binding ->
                (StringDecoder.decode("", "") + items.size).logDebug()
                // This branch replaces the whole list only while the swipe view shows refreshing.
                // Otherwise the page is appended.
                if (binding.swipeRefresh?.isRefreshing == true) {
                    // The ScreenEvent and the alert flag apply only when DEFAULT is the first
                    // entry in CoreConfig.kinds(). The CountEvent is posted on every refresh with
                    // that index, which is -1 if DEFAULT is absent.
                    if (CoreConfig.kinds().indexOf(RealTimeInfoFragment.InfoKind.DEFAULT) == 0) {
                        SettingsStore.markAlertShown()
                        ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(
                            ScreenEvent::class.java.name, ScreenEvent(MainActivity.ScreenKind.RECIPE)
                        )
                    }
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(
                        CountEvent::class.java.name, CountEvent(
                            CoreConfig.kinds().indexOf(RealTimeInfoFragment.InfoKind.DEFAULT)
                        )
                    )
                    recipeAdapter.setList(items)
                    // Posting defers the update of item 0 until after the setList changes have
                    // been queued on the view.
                    binding.swipeRefresh.post {
                        recipeAdapter.notifyItemChanged(0)
                    }
                    // The entry animation replays only on a full replacement, never when a page is
                    // appended.
                    binding.recyclerView.apply {
                        layoutAnimation = AnimationUtils.loadLayoutAnimation(
                            context, com.appsky.minolix.healthtracker.R.anim.layout_animation_from_bottom
                        )
                        scheduleLayoutAnimation()
                    }
                } else {
                    getAdapter().run {
                        // Before appending, the last item is dropped if it is a Data_Line_80
                        // divider, and all footers are removed, so the new page follows the
                        // existing items.
                        if (data.isNotEmpty() && data.last().type == DataType.Data_Line_80) {
                            removeAt(itemCount-1)
                        }
                        removeAllFooterView()
                    }
                    getAdapter().addData(items)
                }
                binding.swipeRefresh?.isRefreshing = false
                binding.viewNoNetwork.root.visibility = View.GONE
                // The no-data view appears only when the adapter data is empty after the update.
                binding.viewNoData.root.visibility = if (getAdapter().data.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel().errorCode.observe(this) { type ->
            binding?.let { binding ->
                binding.swipeRefresh?.isRefreshing = false
                // Any error empties the list, so onResume will trigger a reload later.
                getAdapter().setList( arrayListOf())
                binding.viewNoNetwork.root.visibility = View.VISIBLE
                // With a network available, the icon is replaced by a message and a retry button
                // that reloads from the top. Otherwise the no-network view keeps its own content.
                if (AdConfigUtil.isNetworkAvailable(hostContext())) {
                    binding.viewNoNetwork.icon.visibility = View.GONE
                    binding.viewNoNetwork.message.text =getString(com.appsky.minolix.healthtracker.R.string.blood_pressure_Ai36)
                    binding.viewNoNetwork.retryButton.visibility = View.VISIBLE
                    binding.viewNoNetwork.retryButton.setThrottledClickListener { reloadFromTop(binding) }
                }
                binding.viewNoData.root.visibility = View.GONE
            }
        }

        ApplicationScopeViewModelProvider.eventBusCore.value
            .observeEvent(this, Deferred::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate) {
                _: Deferred -> refreshData()
            }
    }

    fun refreshData() {
        StringDecoder.decode("", "").logDebug()
        binding?.viewNoNetwork?.root?.visibility = View.GONE
        // Setting refreshing first makes the recipes observer replace the list instead of
        // appending to it.
        binding?.swipeRefresh?.isRefreshing = true
        viewModel().loadRecipes(true, -1, StringDecoder.decode("", ""))
    }

    override fun onResume() {
        super.onResume()
        val itemCount = getAdapter().itemCount
        // Reloads when the adapter holds nothing beyond its header and footer. Example: with only
        // a header, itemCount 1 ≤ 1, so it refreshes.
        if (itemCount <= (if (getAdapter().hasHeaderLayout()) 1 else 0) + (if (getAdapter().hasFooterLayout()) 1 else 0)) {
            refreshData()
        }

    }

    fun onPageShown() {

    }

    fun getAdapter(): RecipeAdapter = recipeAdapter

    /**
     * The column comes from the adapter position modulo 2. Even positions get spacing on the right
     * and odd positions on the left, and every item gets it above and below. Example: position 3
     * gives column 1, so left = spacing and right = 0.
     */
    class SpaceItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
        val spanCount = 2

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)

            val column = itemPosition % spanCount
            if (column == 0) {
                outRect.right = spacing
                outRect.left = 0
            } else {
                outRect.left = spacing
                outRect.right = 0
            }
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }

}
