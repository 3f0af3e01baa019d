package com.minolix.hp.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.billingclient.api.f0_2
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.minolix.hp.network.entity.resp.Question
import com.minolix.hp.network.entity.resp.QuestionList
import com.minolix.hp.network.entity.resp.QuizModuleList
import com.minolix.hp.ui.activity.quiz.fragment.QuizingFragment
import com.minolix.hp.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.util.ext.lockSwipe
import clicks.bind
import dialogs.ExitDialogs
import analytics.Analytics
import theme.tint
import events.LoadingEvent
import kotlinx.coroutines.Dispatchers
import v2.Dimens
import com.minolix.hp.databinding.ActivityHealthQuizingBinding

class HealthQuizingActivity : ToolbarActivity<HealthQuizingViewModel, ActivityHealthQuizingBinding>() {

    private val buttonView: AppCompatImageView by lazy {
        AppCompatImageView(this).apply {
            setPadding(Dimens.dpOf(this, 13))
            setImageResource(R.drawable.svg_quiz_source)
            isClickable = true
            setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            tint(ContextCompat.getColor(context, R.color.t3))
            bind{
                onBackPressed()
            }
        }
    }

    private val buttonParams by lazy {
        LinearLayout.LayoutParams(Dimens.dp(this, 46), Dimens.dp(this, 46)).apply {
            setMargins(
                0, 0, Dimens.dp(this@HealthQuizingActivity, 10), 0
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.events.run {
            questions.observe(this@HealthQuizingActivity, ::initQuestions)

            // Moves the pager one question forward or back
            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore).observeEvent(
                this@HealthQuizingActivity,
                LoadingEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate
            ) { event: LoadingEvent ->
                with(event) {
                    when (isLoading) {
                        true -> {
                            binding.progress.run {
                                progress = this.progress.plus(1)
                            }
                            binding.pager.run {
                                currentItem = this.currentItem.plus(1)
                            }
                        }

                        false -> {
                            binding.progress.run {
                                progress = this.progress.minus(1)
                            }
                            binding.pager.run {
                                currentItem = this.currentItem.minus(1)
                            }
                        }
                    }
                    binding.pager.requestLayout()
                }
            }

            finish.observe(this@HealthQuizingActivity) {
                finish()
                if (viewModel.moduleList.isMBTI){
                    HealthQuizResultMBTIActivity.start(this@HealthQuizingActivity, f0_2.a("", ""))
                }else{
                    HealthQuizResultActivity.start(this@HealthQuizingActivity, f0_2.a("", ""), viewModel.moduleList.type)
                }
            }

            visibility.observe(this@HealthQuizingActivity) {
                binding.notNet.container.visibility = View.VISIBLE
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        Analytics.track(f0_2.a("", ""), false)
        (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(f0_2.a("", ""), QuizModuleList::class.java)
        } else {
            intent.getParcelableExtra<QuizModuleList>(f0_2.a("", ""))
        })?.let {
            viewModel.moduleList = it
        } ?: finish().run {
            return
        }
        setToolbarTitle(viewModel.moduleList.healthQuizTitle)
        addRightButton(buttonView, buttonParams)
        binding.notNet.container.setBackgroundColor(
            ContextCompat.getColor(
                this@HealthQuizingActivity, R.color.c1_1_start
            )
        )
        binding.notNet.message.text = Ktx.app
            .getString(R.string.blood_pressure_Refresh)
        binding.notNet.message.bind {
            viewModel.loadQuestions()
        }
        viewModel.loadQuestions()
    }

    private fun initQuestions(list: QuestionList) {
        binding.notNet.container.visibility = View.GONE

        list.list?.let { questions ->
            binding.progress.max = questions.size - 1
            binding.pager.run {
                lockSwipe()
                isUserInputEnabled = false
                offscreenPageLimit = 4
                adapter = QuizPagerAdapter(this@HealthQuizingActivity, questions)
            }
        }
    }

    override fun getThemeColor(): Int = R.color.c1_1_start

    override fun onBackPressed() {
        Analytics.track(f0_2.a("", ""), false)
        binding.notNet.container.run {
            if (isVisible) {
                super.onBackPressed()
                return
            }
        }
        Analytics.track(f0_2.a("", ""), false)
        CommonTipDialog.Builder(
            R.string.blood_pressure_Test14, R.string.blood_pressure_Test19, null
        ).apply {
            setPositiveButton(R.string.blood_pressure_Confirm) {
                Analytics.track(f0_2.a("", ""), false)
                ExitDialogs.show(
                    this@HealthQuizingActivity,
                    f0_2.a("", "")
                ) {
                    finish()
                }
            }
            setNegativeButton(R.string.blood_pressure_EditeDialoge_Cancle) {
                Analytics.track(f0_2.a("", ""), false)
            }
            show(supportFragmentManager)
        }
    }

    class QuizPagerAdapter(
        fragmentActivity: HealthQuizingActivity,
        private val questions: List<Question>
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment = QuizingFragment().apply {
            arguments = Bundle().apply {
                putInt(f0_2.a("", ""), position)
            }
        }

        override fun getItemCount(): Int = questions.size
    }
    companion object {
        fun start(context: Context, list: QuizModuleList) {
            val intent = Intent(context, HealthQuizingActivity::class.java)
            intent.putExtra(f0_2.a("", ""), list)
            context.startActivity(intent)
        }
    }
}
