package com.minolix.hp.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.android.billingclient.api.f0_2
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityHealthQuizResultBinding
import com.minolix.hp.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.minolix.hp.ui.base.BaseActivity

import ads.AdManager

import analytics.EventTracker

import click.ActionIconClick
import click.BackIconClick
import click.BottomTextClick
import click.SleepRecordClick

import common.ClickUtils
import common.LogUtils

import dimen.DimenUtils

import event.QuizExitEvent

import kotlinx.coroutines.Dispatchers

import statusbar.StatusBarUtils

import viewutil.ImmersiveHelper
import viewutil.TintUtils

class HealthQuizResultActivity : BaseActivity<HealthQuizResultViewModel, ActivityHealthQuizResultBinding>() {
    companion object {
        val EXTRA_RESULT_ID = f0_2.a("", "")
        val EXTRA_SOURCE = f0_2.a("", "")

        val DEFAULT_SOURCE = f0_2.a("", "")

        fun start(
            context: Context,
            source: String,
            quizResultId: Int?,
        ) {
            val intent = Intent(context, HealthQuizResultActivity::class.java)
            intent.putExtra(f0_2.a("", ""), source)
            if (quizResultId != null) {
                intent.putExtra(f0_2.a("", ""), quizResultId)
            }
            context.startActivity(intent)
        }
    }

    private val closeLayoutParams by lazy {
        LinearLayout.LayoutParams(
            DimenUtils.dpToPx(this, 46),
            DimenUtils.dpToPx(this, 46)
        ).apply {
            setMargins(0, 0, DimenUtils.dpToPx(this@HealthQuizResultActivity, 10), 0)
        }
    }

    private var source = f0_2.a("", "")

    override fun observeData() {
        super.observeData()
        viewModel.loadState.loaded.observe(this) { firstLoad ->
            if (firstLoad) {
                EventTracker.logEventWithParams(f0_2.a("", ""), Pair(f0_2.a("", ""), source), Pair(f0_2.a("", ""), viewModel.quizInfo.agentStyle))
            }

            // 数据加载完成，更新UI
            val quizResult = viewModel.quizResult
            binding.apply {
                LogUtils.debug(f0_2.a("", "") + quizResult.imgUrl)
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
                sleepRecordView.visibility = if (viewModel.quizInfo.isAssessment) View.VISIBLE else View.GONE
            }
        }
        val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
        eventBus.c(
            this, QuizExitEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: QuizExitEvent ->
            finish()
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this, !isDarkMode())
        ImmersiveHelper.setImmersive(this)
        ImmersiveHelper.fitStatusBar(binding.clTitleBar, 0)

        source = intent.getStringExtra(EXTRA_SOURCE) ?: DEFAULT_SOURCE
        val quizResultId = intent.getIntExtra(EXTRA_RESULT_ID, 1)
        viewModel.getHealthQuizResultById(quizResultId)
        binding.run {
            ClickUtils.setOnSingleClick(ivBack, BackIconClick(this@HealthQuizResultActivity))
            ClickUtils.setOnSingleClick(ivAction, ActionIconClick(this@HealthQuizResultActivity))
            ClickUtils.setOnSingleClick(sleepRecordView, SleepRecordClick(this))
            ClickUtils.setOnSingleClick(tvAction, BottomTextClick(this@HealthQuizResultActivity))
        }
        binding.progressView.setProgress(100F, false)
    }

    private val closeButton by lazy {
        AppCompatImageView(this).apply {
            val padding = DimenUtils.viewDpToPx(this, 13)
            setPadding(padding, padding, padding, padding)
            setImageResource(R.drawable.svg_quiz_source)
            isClickable = true
            setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            TintUtils.setTint(this, ContextCompat.getColor(context, R.color.t3))
            ClickUtils.setOnSingleClick(this, SourceIconClick(this@HealthQuizResultActivity))
        }
    }

    override fun onBackPressed() {
        // Track back navigation
        EventTracker.logEvent(f0_2.a("", ""), false)

        AdManager.showInterstitial(this, f0_2.a("", ""), ActionCallback {
            if (source == f0_2.a("", "")) {
                val event = QuizExitEvent()
                val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
                eventBus.e(QuizExitEvent::class.java.name, event)
            } else {
                finish()
            }
        })
    }
}
