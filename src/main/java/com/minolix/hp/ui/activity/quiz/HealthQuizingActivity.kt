/*
 * Runs one health quiz as a paged screen: the module list arrives in the launching intent, the
 * view model loads its questions, and each question becomes a page. Swiping is disabled, so pages
 * and the progress bar move only when a LoadingEvent arrives on the application-wide event bus.
 * When the view model reports the end, the activity closes and opens the MBTI or standard result
 * screen. A no-network panel with a retry action is shown when the view model asks for it, and
 * back presses go through a confirmation dialog unless that panel is visible.
 */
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
import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.minolix.hp.network.entity.resp.Question
import com.minolix.hp.network.entity.resp.QuestionList
import com.minolix.hp.network.entity.resp.QuizModuleList
import com.minolix.hp.ui.activity.quiz.fragment.QuizingFragment
import com.minolix.hp.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.util.ext.lockSwipe
import app.ui.binding.setThrottledClickListener
import app.ads.AdManager
import app.analytics.AnalyticsManager
import utils.DrawableBitmapConverter
import events.LoadingEvent
import kotlinx.coroutines.Dispatchers
import app.ui.dpToPx
import app.ui.viewDpToPx
import com.minolix.hp.databinding.ActivityHealthQuizingBinding

class HealthQuizingActivity : ToolbarActivity<HealthQuizingViewModel, ActivityHealthQuizingBinding>() {

    /**
     * Created once on first use and added to the toolbar's right side; a click takes the same
     * confirmation path as the system back button.
     */
    private val buttonView: AppCompatImageView by lazy {
        AppCompatImageView(this).apply {
            setPadding(viewDpToPx(13))
            setImageResource(R.drawable.svg_quiz_source)
            isClickable = true
            setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            DrawableBitmapConverter.setTint(this, R.color.t3)
            setThrottledClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * A 46dp square with a 10dp end margin, applied to the toolbar button above.
     */
    private val buttonParams by lazy {
        LinearLayout.LayoutParams(dpToPx(46), dpToPx(46)).apply {
            setMargins(
                0, 0, this@HealthQuizingActivity.dpToPx(10), 0
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.events.run {
            questions.observe(this@HealthQuizingActivity, ::initQuestions)

            // Moves the pager one question forward or back
            ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
                this@HealthQuizingActivity,
                LoadingEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate
            ) { event: LoadingEvent ->
                with(event) {
                    // A true flag steps forward one question and a false flag steps back one,
                    // moving the progress bar and the pager together so the bar tracks the current
                    // page.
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

            // The quiz screen closes before the result screen starts; isMBTI on the module list
            // decides which result activity opens, and only the standard one gets the module type.
            finish.observe(this@HealthQuizingActivity) {
                finish()
                if (viewModel.moduleList.isMBTI()){
                    HealthQuizResultMBTIActivity.launch(this@HealthQuizingActivity, StringDecoder.decode("", ""))
                }else{
                    HealthQuizResultActivity.start(this@HealthQuizingActivity, StringDecoder.decode("", ""), viewModel.moduleList.type)
                }
            }

            // Any emitted value shows the panel; only initQuestions hides it again.
            visibility.observe(this@HealthQuizingActivity) {
                binding.notNet.container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On API 33 and above the typed getParcelableExtra overload is used, and older versions fall
     * back to the generic one.
     */
    override fun onInitData(bundle: Bundle?) {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(StringDecoder.decode("", ""), QuizModuleList::class.java)
        } else {
            intent.getParcelableExtra<QuizModuleList>(StringDecoder.decode("", ""))
        })?.let {
            viewModel.moduleList = it
        } ?: finish().run {
            return
        }
        setToolbarTitle(viewModel.moduleList.getHealthQuizTitle())
        addRightButton(buttonView, buttonParams)
        binding.notNet.container.setBackgroundColor(
            ContextCompat.getColor(
                this@HealthQuizingActivity, R.color.c1_1_start
            )
        )
        binding.notNet.message.text = Ktx.app
            .getString(R.string.blood_pressure_Refresh)
        // Tapping the panel message reloads the questions; a successful load reaches
        // initQuestions, which hides the panel again.
        binding.notNet.message.setThrottledClickListener {
            viewModel.loadQuestions()
        }
        viewModel.loadQuestions()
    }

    private fun initQuestions(list: QuestionList) {
        binding.notNet.container.visibility = View.GONE

        // A null question list leaves the pager without an adapter. With five questions the bar's
        // max is 4, so progress 0 marks the first page and 4 marks the last.
        list.list?.let { questions ->
            binding.progress.max = questions.size - 1
            binding.pager.run {
                // Both swipe locks leave the event-bus observer in initObserver as the only code
                // that changes pages.
                lockSwipe()
                isUserInputEnabled = false
                offscreenPageLimit = 4
                adapter = QuizPagerAdapter(this@HealthQuizingActivity, questions)
            }
        }
    }

    override fun getToolbarColor(): Int = R.color.c1_1_start

    /**
     * While the no-network panel is visible, back leaves at once with no dialog; otherwise the
     * user must confirm.
     */
    override fun onBackPressed() {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        binding.notNet.container.run {
            if (isVisible) {
                super.onBackPressed()
                return
            }
        }
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        CommonTipDialog.Builder(
            R.string.blood_pressure_Test14, R.string.blood_pressure_Test19, null
        ).apply {
            setPositiveButton(R.string.blood_pressure_Confirm) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                // The activity finishes inside the interstitial callback, so it stays open until
                // AdManager calls back.
                AdManager.showInterstitial(
                    this@HealthQuizingActivity,
                    StringDecoder.decode("", "")
                ) {
                    finish()
                }
            }
            // Cancelling only logs the event, and the dialog closes with the quiz where it was.
            setNegativeButton(R.string.blood_pressure_EditeDialoge_Cancle) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            }
            show(supportFragmentManager)
        }
    }

    /**
     * Each page gets only its position in the fragment arguments; the question list is used here
     * only for the page count.
     */
    class QuizPagerAdapter(
        fragmentActivity: HealthQuizingActivity,
        private val questions: List<Question>
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment = QuizingFragment().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode("", ""), position)
            }
        }

        override fun getItemCount(): Int = questions.size
    }
    companion object {
        /**
         * onInitData reads the module list back out of this extra and closes the screen if it is
         * missing.
         */
        fun start(context: Context, list: QuizModuleList) {
            val intent = Intent(context, HealthQuizingActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), list)
            context.startActivity(intent)
        }
    }
}
