package com.minolix.hp.ui.activity.news

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityReadNewsBinding
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.ui.base.ToolbarActivity
import kotlinx.coroutines.launch

/** The news the user has read, newest first; an empty page says there are none. */
class ReadNewsActivity : ToolbarActivity<BaseViewModel, ActivityReadNewsBinding>() {
    /** The position of the item last opened from the list. */
    var clickedPosition = -1

    private val adapter = object : BaseQuickAdapter<NewsEntity, BaseViewHolder>(R.layout.item_read_news_no_image) {
        override fun convert(holder: BaseViewHolder, item: NewsEntity) {
            holder.setText(R.id.tv_title, item.title)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_News_Readed))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            val read = SQLDatabase.getInstance().newsDao().queryRead()
            adapter.setList(read)
            binding.groupEmpty.isVisible = read.isEmpty()
        }
    }
}
