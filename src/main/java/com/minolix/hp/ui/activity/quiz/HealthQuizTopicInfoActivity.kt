/*
 * Shows the intro page for one health quiz, which arrives as a QuizModuleList extra. initView
 * reads it, stores it on the view model and fills the cover, title, content, duration and question
 * count. Each onResume runs loadTopicInfo off the main thread, and showContent then reveals the
 * start button. Button taps go to separate throttled listener classes, and a QuizExitEvent posted
 * anywhere closes this screen.
 */
package com.minolix.hp.ui.activity.quiz

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityHealthQuizTopicInfoBinding
import com.minolix.hp.network.entity.resp.QuizModuleList
import com.minolix.hp.ui.activity.quiz.viewmodel.HealthQuizTopicInfoViewModel
import app.ui.binding.setThrottledClickListener
import events.QuizExitEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import topicinfo.CloseClickListener
import topicinfo.InfoClickListener
import statusbar.TopViewHelper
import utils.DrawableBitmapConverter

class HealthQuizTopicInfoActivity : BaseVmVbActivity<HealthQuizTopicInfoViewModel, ActivityHealthQuizTopicInfoBinding>() {

    override fun observeData() {
        // Any emission, whatever its value, makes tvStart visible; nothing here hides it again.
        viewModel.showContent.observe(this@HealthQuizTopicInfoActivity) {
            binding.tvStart.visibility = View.VISIBLE
        }

        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        core.observeEvent(
            this,
            QuizExitEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: QuizExitEvent ->
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        TopViewHelper.applyTopBarMargin(binding.clTopBar, 0)

        // API 33 and up use the typed getParcelableExtra; older versions use the untyped overload
        // with a nullable cast.
        val quizModuleList = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra(EXTRA_MODULE_LIST, QuizModuleList::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_MODULE_LIST) as QuizModuleList?
            }
        }

        // Without the module there is nothing to show, so the screen closes before the view model
        // or views are touched.
        if (quizModuleList == null) {
            finish()
            return
        }

        // Set before any listener is attached, so click handlers reading quizModule see this
        // value.
        viewModel.quizModule = quizModuleList

        binding.apply {
            DrawableBitmapConverter.setTint(ivInfo, R.color.white60)
            Glide.with(ivCover).load(quizModuleList.imgUrl).into(ivCover)
            tvTitle.text = quizModuleList.getHealthQuizTitle()
            tvContent.text = quizModuleList.content
            // The numbers are turned into text and formatted into string resources: a costMinute
            // of 5 is passed as "5".
            tvCostMinute.text = getString(R.string.blood_pressure_Test6, quizModuleList.costMinute.toString())
            tvQuestionCount.text = getString(R.string.blood_pressure_Test1, quizModuleList.questionCount.toString())

            ivClose.setThrottledClickListener(CloseClickListener(this@HealthQuizTopicInfoActivity))
            ivInfo.setThrottledClickListener(InfoClickListener(this@HealthQuizTopicInfoActivity))
            tvStart.setThrottledClickListener(StartQuizClickListener(this@HealthQuizTopicInfoActivity))
            tvViewModules.setThrottledClickListener(ViewModulesClickListener(this@HealthQuizTopicInfoActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate; keep this order if the call moves.
        TopViewHelper.setupTopBar(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Runs on every resume, so coming back to this screen reloads the topic info.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadTopicInfo()
        }
    }

    companion object {
        val EXTRA_MODULE_LIST = StringDecoder.decode("", "")
    }
}
