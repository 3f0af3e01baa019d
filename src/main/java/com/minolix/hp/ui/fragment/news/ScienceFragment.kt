/*
 * Shows the science articles list with a swipe-to-refresh and states for no data and no network. A
 * swipe calls loadScienceData with true. onRefresh calls it with false, and only while the list is
 * empty. The scienceList observer stops the spinner, hides the no-network view, shows the no-data
 * view for an empty list and replaces the adapter's items. The errorCode observer stops the
 * spinner and shows the no-network view.
 */
package com.minolix.hp.ui.fragment.news

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.FragmentNewsBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.adapter.ScienceAdapter
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import messages.StringDecoder

/** The articles tab's science page: the backend's articles (cached in Room); a tap opens one. */
class ScienceFragment : BaseFragment<ScienceViewModel, FragmentNewsBinding>() {
    companion object {
        /**
         * Passed as the position argument of every loadScienceData call here.
         */
        const val INITIAL_POSITION = 0
    }

    /** The position of the article last opened from the list. */
    var clickedPosition = -1

    private val scienceAdapter = ScienceAdapter(1, StringDecoder.decode("", ""))

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = scienceAdapter
        // A swipe passes true as the first argument, while onRefresh passes false.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadScienceData(true, DataType.AD6, INITIAL_POSITION) }
        scienceAdapter.setOnItemChildClickListener { _, _, position ->
            clickedPosition = (if (scienceAdapter.hasHeaderLayout()) 1 else 0) + position
            scienceAdapter.openDetail(hostActivity(), position)
        }
    }

    override fun observeData() {
        // Observes with the fragment as owner rather than viewLifecycleOwner. The binding is
        // accessed with safe calls because it can be null while the fragment lives.
        viewModel.scienceList.observe(this) { list ->
            binding?.apply {
                swipeRefresh.isRefreshing = false
                viewNoNetwork.root.isVisible = false
                viewNoData.root.isVisible = list.isEmpty()
            }
            scienceAdapter.setList(list)
        }
        // On an error, the current list is kept and only the no-network view is shown over it.
        viewModel.errorCode.observe(this) {
            binding?.apply {
                swipeRefresh.isRefreshing = false
                viewNoNetwork.root.isVisible = true
            }
        }
    }

    override fun onRefresh() {
        // Loads only while the adapter is empty, so returning to a page that already has items
        // does not reload it.
        if (scienceAdapter.data.isEmpty()) viewModel.loadScienceData(false, DataType.AD6, INITIAL_POSITION)
    }
}
