/*
 * Lists the news the user has read, reloading it from ReadNewsViewModel on every resume and
 * rebinding the adapter whenever the readNews LiveData changes. Each NewsEntity is wrapped in an
 * InfoDetailBean whose type records whether it has an image. A tapped row opens
 * NewsDetailsActivity with the Read source, and that type decides how. An image row uses a
 * shared-element transition only when its image is fully on screen.
 */
package com.minolix.hp.ui.activity.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityReadNewsBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.adapter.ReadNewsAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.ReadNewsViewModel
import messages.StringDecoder

/** The news the user has read, newest first; an empty page says there are none. A tap opens one again. */
class ReadNewsActivity : ToolbarActivity<ReadNewsViewModel, ActivityReadNewsBinding>() {
    /** The position of the item last opened from the list. */
    var clickedPosition = -1

    private val adapter = ReadNewsAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_News_Readed))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Fires for child views the adapter treats as clickable, not for clicks on a whole row.
        adapter.setOnItemChildClickListener { _, view, position -> open(view, position) }
    }

    override fun initObserver() {
        viewModel.readNews.observe(this) { read ->
            adapter.setList(read.map { InfoDetailBean(it, if (it.isHasImage()) DataType.Data_Recommend else DataType.Data_Recommend_NoImage) })
            // The empty group shows exactly when the loaded list is empty, including a first load
            // with no read news.
            binding.groupEmpty.isVisible = read.isEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up news read on the detail screen before the user returns
        // here.
        viewModel.loadNews()
    }

    private fun open(view: View, position: Int) {
        val item = adapter.getItem(position)
        clickedPosition = position
        // info is preferred over newsEntity; a bean with neither does nothing, though
        // clickedPosition has already been set.
        val info: NewsEntity = item.info ?: item.newsEntity ?: return
        if (item.type == DataType.Data_Recommend) {
            val image = view.findViewById<View>(R.id.iv_image)!!
            val rect = Rect()
            image.getLocalVisibleRect(rect)
            // The transition runs only if the whole image is visible. For an image 200 px tall
            // with 120 px showing, the rect height is 120, so the screen opens without it.
            if (rect.height() == image.height) {
                // The transition name ends in the news id, so the detail screen can match this
                // row's image.
                val pair = androidx.core.util.Pair<View, String>(image, StringDecoder.decode("", "") + info.newsId)
                NewsDetailsActivity.start(this, info, NewsShowSource.Read, pair)
            } else {
                NewsDetailsActivity.start(this, info, NewsShowSource.Read)
            }
        } else if (item.type == DataType.Data_Recommend_NoImage) {
            adapter.notifyItemChanged(position)
            NewsDetailsActivity.start(this, info, NewsShowSource.Read)
        }
    }
}
