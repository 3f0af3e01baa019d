/*
 * Renders one question of the quiz held by the activity-scoped HealthQuizingViewModel, chosen by
 * the position in the fragment's arguments. Choosing an option marks only that option as selected
 * on the shared question object, so answers persist in the view model across pages. On every page
 * but the last, a choice posts a forward LoadingEvent on the application-wide bus, and the
 * previous button posts a backward one. The last page instead enables Submit, which shows a
 * loading dialog and calls submit. The dialog closes when the view model's loading flag turns
 * false.
 */
package com.minolix.hp.ui.activity.quiz.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LoadingDialogManager.dismissFragmentLoading
import app.ui.binding.LoadingDialogManager.showFragmentLoading
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.FragmentHealthQuizingBinding
import com.minolix.hp.network.entity.resp.Option
import com.minolix.hp.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import com.minolix.hp.ui.base.BaseFragment
import events.LoadingEvent
import messages.StringDecoder

/**
 * One question of a quiz (its position comes in the arguments): a tapped option is chosen and the quiz
 * moves on; the last question submits the answers.
 */
class QuizingFragment : BaseFragment<BaseViewModel, FragmentHealthQuizingBinding>() {
    /**
     * Scoped to the activity, so every page shares one question list and its selections.
     */
    private val quizViewModel by lazy { ViewModelProvider(requireActivity())[HealthQuizingViewModel::class.java] }

    private val optionAdapter = object : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_quiz_option) {
        override fun convert(holder: BaseViewHolder, item: Option) {
            holder.setText(R.id.tvOption, item.content)
            holder.itemView.isSelected = item.isSelect
            holder.getView<View>(R.id.ivOption).isSelected = item.isSelect
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val position = requireArguments().getInt(StringDecoder.decode("", ""))
        // Nothing is bound if the questions have not loaded.
        val questions = quizViewModel.questions().list ?: return
        val question = questions[position]
        val isLast = position == questions.size - 1
        // Position is zero-based: the third of ten questions reads 3/10.
        binding.tvCount.text = "${position + 1}/${questions.size}"
        binding.tvQuestion.text = question.content
        binding.llyPrevious.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.flySubmit.visibility = if (isLast) View.VISIBLE else View.GONE
        // Submit starts enabled when an answer was already chosen, for example after going back
        // and forward again.
        binding.tvSubmit.isEnabled = question.list.any { it.isSelect }

        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOption.adapter = optionAdapter
        optionAdapter.setList(question.list)
        optionAdapter.setOnItemClickListener { _, _, index ->
            question.list.forEachIndexed { i, option -> option.isSelect = i == index }
            optionAdapter.notifyDataSetChanged()
            if (isLast) {
                binding.tvSubmit.isEnabled = true
            } else {
                move(true)
            }
        }
        binding.llyPrevious.setThrottledClickListener { move(false) }
        binding.tvSubmit.setThrottledClickListener {
            showFragmentLoading()
            quizViewModel.submit()
        }
        // Observed with the view's lifecycle, so a recreated view does not pile up observers.
        quizViewModel.events.loading.observe(viewLifecycleOwner) { if (it == false) dismissFragmentLoading() }
    }

    /** Moves the quiz one question on ([next]) or back. */
    private fun move(next: Boolean) {
        ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(LoadingEvent::class.java.name, LoadingEvent(next))
    }
}
