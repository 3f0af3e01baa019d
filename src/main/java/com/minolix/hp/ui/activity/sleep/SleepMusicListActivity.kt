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
import com.minolix.hp.databinding.FragmentSleepMusicListBinding
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.SleepHomeViewModel
import kotlinx.coroutines.launch

/** All sounds of one category of the sleep home; a tapped sound plays the list from it. */
class SleepMusicListActivity : BaseActivity<SleepHomeViewModel, FragmentSleepMusicListBinding>() {
    val adapter = object : BaseQuickAdapter<MusicData, BaseViewHolder>(R.layout.item_sleep_home_music) {
        override fun convert(holder: BaseViewHolder, item: MusicData) {
            holder.setText(R.id.tv_title, item.name)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val category = MusicCategory.valueOf(intent.getStringExtra("category") ?: MusicCategory.NOISE.name)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            PlayerManager.loadPlaylist(PlayerManager.buildPlaylist(category, category.name, adapter.data), position)
        }
        lifecycleScope.launch {
            val list = viewModel.loadMusic(category).data?.list.orEmpty()
            binding.emptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(list)
        }
    }

    companion object {
        fun start(activity: AppCompatActivity, category: MusicCategory) {
            activity.startActivity(Intent(activity, SleepMusicListActivity::class.java).putExtra("category", category.name))
        }
    }
}
