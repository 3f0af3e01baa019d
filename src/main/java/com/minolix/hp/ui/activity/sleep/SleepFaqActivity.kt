package com.minolix.hp.ui.activity.sleep

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.databinding.FragmentSleepFaqBinding
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.SleepHomeViewModel
import kotlinx.coroutines.launch

/** The sleep articles by title; a tapped one opens its detail; the no-network page when none can be fetched. */
class SleepFaqActivity : BaseActivity<SleepHomeViewModel, FragmentSleepFaqBinding>() {
    val adapter = object : BaseQuickAdapter<SleepArticles, BaseViewHolder>(R.layout.item_sleep_home_music) {
        override fun convert(holder: BaseViewHolder, item: SleepArticles) {
            holder.setText(R.id.tv_title, item.title)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> SleepFaqDetailActivity.startDefault(this, adapter.getItem(position)) }
        lifecycleScope.launch {
            val list = viewModel.loadArticleList()
            binding.viewNoNetwork.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(list)
        }
    }

    companion object {
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, SleepFaqActivity::class.java))
        }
    }
}
