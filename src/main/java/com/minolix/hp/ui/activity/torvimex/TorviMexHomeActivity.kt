/*
 * The assistant's home, which loads the FAQ and the recent conversations from one repository. The
 * FAQ loads once. The history reloads on every `onResume` and on each `ConversationDeletedEvent`,
 * and its section is hidden when empty. FAQ taps, consult taps and history taps all open
 * `TorviMexChatActivity`. The header height is measured after layout into a shared holder, which
 * the scroll listener reads.
 */
package com.minolix.hp.ui.activity.torvimex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.TorviMexChatRepository
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityTorviMexHomeBinding
import com.minolix.hp.db.entity.MessageContent
import com.minolix.hp.db.entity.TorviMexConversationEntity
import com.minolix.hp.ui.adapter.TorviMexFaqAdapter
import com.minolix.hp.ui.base.BaseActivity
import events.ConversationDeletedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statusbar.TopViewHelper
import torvimex.listeners.HeaderHeightUpdater
import torvimex.listeners.TorviMexBackClickHandler
import torvimex.listeners.TorviMexScrollListener
import torvimex.listeners.TorviMexScrollTopHandler
import kotlin.jvm.internal.Ref

/** The chat assistant's home: start a conversation, the FAQ, the recent conversations. */
class TorviMexHomeActivity : BaseActivity<BaseViewModel, ActivityTorviMexHomeBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, TorviMexHomeActivity::class.java))
    }

    /**
     * One repository serves both the FAQ and the history.
     */
    private val repository = TorviMexChatRepository()
    val faqAdapter = TorviMexFaqAdapter()
    val historyAdapter = HistoryAdapter()

    /** The recent conversations, each with its last answer. */
    class HistoryAdapter : BaseQuickAdapter<TorviMexConversationEntity, BaseViewHolder>(R.layout.item_ai_doctor_history) {
        override fun convert(holder: BaseViewHolder, item: TorviMexConversationEntity) {
            // Only an assistant text message shows content. Any other kind, or no last message,
            // shows an empty row.
            holder.setText(R.id.tvHistoryContent, (item.lastMessage?.content as? MessageContent.AiTextMessage)?.content.orEmpty())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        TopViewHelper.setupTopBar(this)
        binding.ivToolbarBack.setThrottledClickListener(TorviMexBackClickHandler(this))
        binding.flyTop.setThrottledClickListener(TorviMexScrollTopHandler(this))
        // A shared holder: `HeaderHeightUpdater` writes the height into it and the scroll listener
        // reads it. Until the post runs, it holds 0.
        val headerHeight = Ref.FloatRef()
        // Posting defers the read until the header has been laid out and its height is known.
        binding.llyHead.post(HeaderHeightUpdater(binding.llyHead, headerHeight))
        binding.scrollView.setOnScrollChangeListener(TorviMexScrollListener(headerHeight, this))
        binding.rvQa.layoutManager = LinearLayoutManager(this)
        binding.rvQa.adapter = faqAdapter
        // Opens a new conversation asking that question; this screen stays in the back stack.
        faqAdapter.setOnItemClickListener { _, _, position -> TorviMexChatActivity.start(this, question = faqAdapter.data[position].question) }
        binding.tvQaMore.setThrottledClickListener { TorviMexFaqActivity.start(this) }
        // With no arguments, the chat starts a new, empty conversation.
        binding.tvConsult.setThrottledClickListener { TorviMexChatActivity.start(this) }
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = historyAdapter
        // The row position becomes the conversation index, so this list's order must match the
        // order the chat screen indexes by.
        historyAdapter.setOnItemClickListener { _, _, position -> TorviMexChatActivity.start(this, position) }
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent<ConversationDeletedEvent>(
            this, ConversationDeletedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main) { loadHistory() }
        lifecycleScope.launch { faqAdapter.setList(repository.faqs()) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so conversations from the chat screen appear.
        loadHistory()
    }

    private fun loadHistory() {
        lifecycleScope.launch {
            val list = repository.conversations()
            historyAdapter.setList(list)
            // The history section is hidden when there are no conversations.
            binding.llyHistory.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
