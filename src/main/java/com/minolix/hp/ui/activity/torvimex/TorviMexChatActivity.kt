/*
 * Runs one assistant conversation. `initView` wires the list, back, menu and input panel, then
 * runs `InitTorviMexDataJob` for the index from the intent. Only after that job finishes is a
 * question from the intent sent. The messages LiveData from `chatState` refreshes the list and the
 * empty view, and scrolls to the newest message. Back, from the system or through
 * `BackClickAction`, hides the keyboard and finishes.
 */
package com.minolix.hp.ui.activity.torvimex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.continuation.InitTorviMexDataJob
import app.ui.binding.setThrottledClickListener
import app.util2.hideKeyboard
import com.minolix.hp.databinding.ActivityTorviMexChatBinding
import com.minolix.hp.ui.adapter.TorviMexChatAdapter
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.TorviMexChatViewModel
import inputpanel.UiProxy
import kotlinx.coroutines.launch
import statusbar.TopViewHelper
import torvimex.listeners.BackClickAction
import torvimex.listeners.DataObserver
import torvimex.listeners.ShowPopupAction

/** The chat with the assistant: one conversation's messages, the input panel, the menu (delete, export). */
class TorviMexChatActivity : BaseActivity<TorviMexChatViewModel, ActivityTorviMexChatBinding>() {
    companion object {
        const val EXTRA_INDEX = "torvimex_conversation_index"
        const val EXTRA_QUESTION = "torvimex_question"

        /** Opens the [index]th conversation (newest first), or a new one, asking [question] first if given. */
        fun start(context: Context, index: Int = -1, question: String? = null) {
            // The question extra may be null, and the index defaults to -1.
            context.startActivity(Intent(context, TorviMexChatActivity::class.java)
                .putExtra(EXTRA_INDEX, index).putExtra(EXTRA_QUESTION, question))
        }

        @JvmStatic
        fun handleBackClick(activity: TorviMexChatActivity) {
            activity.hideKeyboard()
            activity.finish()
        }
    }

    val adapter = TorviMexChatAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        TopViewHelper.setupTopBar(this)
        binding.rvChatContent.layoutManager = LinearLayoutManager(this)
        binding.rvChatContent.adapter = adapter
        // Any child click in a row retries the message at that position.
        adapter.setOnItemChildClickListener { _, _, position -> viewModel.retry(adapter.data[position]) }
        binding.ivToolbarBack.setThrottledClickListener(BackClickAction(this))
        binding.ivToolbarMore.setThrottledClickListener(ShowPopupAction(this))
        // The proxy reads the capture state on each call; a null value counts as not started.
        binding.inputPanel.uiProxy = UiProxy { viewModel.chatState.mIsCaptureStart.value == true }
        // Text from the input panel is cast to `String` and sent as a question.
        binding.inputPanel.ui.inputText.observe(this, DataObserver({ text: Any? -> viewModel.sendQuestion(text as String) }, 9))
        // The intent's question is taken only on first creation, so recreating the screen does not
        // send it again.
        val question = if (savedInstanceState == null) intent.getStringExtra(EXTRA_QUESTION) else null
        lifecycleScope.launch {
            // The conversation loads first and the question is sent afterwards, so it lands in
            // that conversation. A missing index reads as -1.
            InitTorviMexDataJob(viewModel, intent.getIntExtra(EXTRA_INDEX, -1)).invoke()
            question?.let { viewModel.sendQuestion(it) }
        }
    }

    @Deprecated("Back goes through handleBackClick")
    override fun onBackPressed() = handleBackClick(this)

    override fun observeData() {
        viewModel.chatState.messages.observe(this) { list ->
            adapter.setList(list)
            // The empty view shows only when there are no messages.
            binding.lyEmpty.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // Scrolls to the last message after each update.
            if (list.isNotEmpty()) binding.rvChatContent.scrollToPosition(list.size - 1)
        }
    }
}
