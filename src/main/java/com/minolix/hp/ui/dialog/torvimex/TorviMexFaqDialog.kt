/*
 * Lists the FAQ questions in a dialog and passes the tapped question's text to the listener before
 * closing. The questions are loaded from the chat repository in the background after the list is
 * set up.
 */
package com.minolix.hp.ui.dialog.torvimex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.TorviMexChatRepository
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.minolix.hp.databinding.ActivityTorviMexFaqBinding
import com.minolix.hp.ui.adapter.TorviMexFaqAdapter
import kotlinx.coroutines.launch

/** The FAQ over the chat: a tapped question goes to [onDialogListener]. */
class TorviMexFaqDialog : BaseVbDialogFragment<ActivityTorviMexFaqBinding>() {
    var onDialogListener: ((String) -> Unit)? = null
    val adapter = TorviMexFaqAdapter()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val list = binding!!.rvFaq
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The listener is read at tap time, so it can be set any time before the user taps.
        adapter.setOnItemClickListener { _, _, position ->
            onDialogListener?.invoke(adapter.data[position].question)
            dismiss()
        }
        // Launched in the view's lifecycle scope, so the load is cancelled if the view goes away.
        // Until it returns, the list stays empty.
        viewLifecycleOwner.lifecycleScope.launch { adapter.setList(TorviMexChatRepository().faqs()) }
    }
}
