package com.minolix.hp.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityHealthQuizResultBinding
import com.minolix.hp.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.minolix.hp.ui.base.BaseActivity

import app.ads.AdManager

import app.analytics.AnalyticsManager

import click.BackIconClick
import click.SleepRecordClick

import app.ui.binding.logDebug
import app.ui.binding.setThrottledClickListener

import app.ui.dpToPx
import app.ui.viewDpToPx

import events.QuizExitEvent

import kotlinx.coroutines.Dispatchers

import indicator.ProgressIndicator
import statusbar.TopViewHelper

import utils.DrawableBitmapConverter

class HealthQuizResultActivity : BaseActivity<HealthQuizResultViewModel, ActivityHealthQuizResultBinding>() {
    companion object {
        val EXTRA_RESULT_ID = StringDecoder.decode("", "")
        val EXTRA_SOURCE = StringDecoder.decode("", "")

        val DEFAULT_SOURCE = StringDecoder.decode("", "")

        fun start(
            context: Context,
            source: String,
            quizResultId: Int?,
        ) {
            val intent = Intent(context, HealthQuizResultActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), source)
            if (quizResultId != null) {
                intent.putExtra(StringDecoder.decode("", ""), quizResultId)
            }
            context.startActivity(intent)
        }
    }

    private val closeLayoutParams by lazy {
        LinearLayout.LayoutParams(
            dpToPx(46),
            dpToPx(46)
        ).apply {
            setMargins(0, 0, this@HealthQuizResultActivity.dpToPx(10), 0)
        }
    }

    private var source = StringDecoder.decode("", "")

    override fun observeData() {
        super.observeData()
        viewModel.loadState.loaded.observe(this) { firstLoad ->
            if (firstLoad) {
                AnalyticsManager.logDirectEvent(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), source), Pair(StringDecoder.decode("", ""), viewModel.quizInfo.type.toString()))
            }

            // 数据加载完成，更新UI
            val quizResult = viewModel.quizResult
            binding.apply {
                (StringDecoder.decode("", "") + quizResult.imgUrl).logDebug("PressureLog")
                Glide.with(ivResult).load(quizResult.imgUrl).into(ivResult)
                try {
                    val score = quizResult.score.toInt()
                    // Single-digit scores get a leading zero
                    tvScore.text = if (score == 0 || score >= 10) quizResult.score else "0".plus(quizResult.score)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tvConclusion.text = quizResult.testConclusion

                tvDesc.text = quizResult.testDesc
                sleepRecordView.visibility = if (viewModel.quizInfo.isAssessment()) View.VISIBLE else View.GONE
            }
        }
        val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
        eventBus.observeEvent(
            this, QuizExitEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: QuizExitEvent ->
            finish()
        }

    }

    override fun onInitData(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, !isDarkMode())
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.clTitleBar, 0)

        source = intent.getStringExtra(EXTRA_SOURCE) ?: DEFAULT_SOURCE
        val quizResultId = intent.getIntExtra(EXTRA_RESULT_ID, 1)
        viewModel.getHealthQuizResultById(quizResultId)
        binding.run {
            ivBack.setThrottledClickListener(BackIconClick(this@HealthQuizResultActivity))
            ivAction.setThrottledClickListener(QuoteDialogClickListener(this@HealthQuizResultActivity))
            sleepRecordView.setThrottledClickListener(SleepRecordClick(this))
            tvAction.setThrottledClickListener(StartQuizResultClickListener(this@HealthQuizResultActivity))
        }
        binding.progressView.setProgress(100, false)
    }

    private val closeButton by lazy {
        AppCompatImageView(this).apply {
            val padding = viewDpToPx(13)
            setPadding(padding, padding, padding, padding)
            setImageResource(R.drawable.svg_quiz_source)
            isClickable = true
            setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            DrawableBitmapConverter.setTint(this, R.color.t3)
            setThrottledClickListener(QuoteDialogClickListener(this@HealthQuizResultActivity))
        }
    }

    override fun onBackPressed() {
        // Track back navigation
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)

        AdManager.showInterWithListener(this, StringDecoder.decode("", ""), ActionCallback {
            if (source == StringDecoder.decode("", "")) {
                val event = QuizExitEvent()
                val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
                eventBus.postEvent(QuizExitEvent::class.java.name, event)
            } else {
                finish()
            }
        })
    }
}
