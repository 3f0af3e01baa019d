/*
 * Lists the assistant's FAQ from `TorviMexChatRepository`. A tap opens a new chat that asks that
 * question and closes this list.
 */
package com.minolix.hp.ui.activity.torvimex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.TorviMexChatRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityTorviMexFaqBinding
import com.minolix.hp.ui.adapter.TorviMexFaqAdapter
import com.minolix.hp.ui.base.BaseActivity
import kotlinx.coroutines.launch

/** The assistant's whole FAQ; a tap asks that question in a new conversation. */
class TorviMexFaqActivity : BaseActivity<BaseViewModel, ActivityTorviMexFaqBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, TorviMexFaqActivity::class.java))
    }

    val adapter = TorviMexFaqAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvFaq.layoutManager = LinearLayoutManager(this)
        binding.rvFaq.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            TorviMexChatActivity.start(this, question = adapter.data[position].question)
            finish()
        }
        // A fresh repository is created for this one load in `lifecycleScope`.
        lifecycleScope.launch { adapter.setList(TorviMexChatRepository().faqs()) }
    }
}
