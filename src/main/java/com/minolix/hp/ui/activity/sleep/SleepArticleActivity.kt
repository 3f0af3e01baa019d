/*
 * Opens with a title passed as an extra and shows it right away. It then fills the body from the
 * view model's article list, using the first article whose title matches exactly.
 */
package com.minolix.hp.ui.activity.sleep

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.minolix.hp.databinding.ActivitySleepArticleBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.SleepHomeViewModel
import kotlinx.coroutines.launch

/** The sleep article of a title: its text from the backend's sleep articles. */
class SleepArticleActivity : BaseActivity<SleepHomeViewModel, ActivitySleepArticleBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string rather than null.
        val title = intent.getStringExtra("title").orEmpty()
        binding.tvTitle.text = title
        binding.ivBack.setOnClickListener { finish() }
        lifecycleScope.launch {
            // Runs in `lifecycleScope`, so the load is cancelled with the activity. When no title
            // matches, the body is left empty.
            binding.tvContent.text = viewModel.loadArticleList().firstOrNull { it.title == title }?.content.orEmpty()
        }
    }

    companion object {
        fun start(activity: AppCompatActivity, title: String) {
            activity.startActivity(Intent(activity, SleepArticleActivity::class.java).putExtra("title", title))
        }
    }
}
