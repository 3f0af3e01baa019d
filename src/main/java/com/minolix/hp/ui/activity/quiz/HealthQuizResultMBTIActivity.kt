/*
 * Shows a personality-quiz result. initView starts loadResult off the main thread. Once
 * loadState.loaded fires, observeData copies viewModel.quizResult into the header views and into
 * two lists: the type list takes the analysis entries as they are, and the feature list is built
 * by splitting the feature text into lines. The source extra, set by launch and read in initView,
 * decides what back does: either this screen simply closes, or it posts QuizExitEvent. Every
 * screen observing that event finishes, including this one through its own observer.
 */
package com.minolix.hp.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityHealthQuizResultMbtiBinding
import com.minolix.hp.network.entity.resp.Analysis
import com.minolix.hp.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.minolix.hp.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.minolix.hp.ui.base.ToolbarActivity
import app.ui.binding.setThrottledClickListener
import app.ui.dpToPx
import app.ui.viewDpToPx
import events.QuizExitEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import utils.DrawableBitmapConverter
import java.util.ArrayList

class HealthQuizResultMBTIActivity : ToolbarActivity<HealthQuizResultViewModel, ActivityHealthQuizResultMbtiBinding>() {
    /**
     * Replaced from the intent in initView; onBackPressed compares it with QUIZ_RESULT_SOURCE to
     * pick its branch.
     */
    var source = StringDecoder.decode("", "")
    /**
     * A 46dp square slot with a 10dp end margin. With closeIcon's 13dp padding on every side, the
     * drawable gets 46 - 26 = 20dp.
     */
    private val closeIconParams by lazy {
        LinearLayout.LayoutParams(
            dpToPx(46), dpToPx(
                46
            )
        ).apply {
            setMargins(0, 0, this@HealthQuizResultMBTIActivity.dpToPx(10), 0)
        }
    }

    /**
     * Built on first access, which is the addRightButton call in initView. Taps are throttled and
     * handed to MbtiSourceIconClickListener.
     */
    private val closeIcon by lazy {
        AppCompatImageView(this).apply {
            val padding = viewDpToPx(13)
            setPadding(padding, padding, padding, padding)
            setImageResource(R.drawable.svg_quiz_source)
            isClickable = true
            setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            DrawableBitmapConverter.setTint(this, R.color.white60)
            setThrottledClickListener(MbtiSourceIconClickListener(this@HealthQuizResultMBTIActivity))
        }
    }

    private val typeAdapter by lazy {
        RvTypeAdapter()
    }

    private val featureAdapter by lazy {
        RvFeatureAdapter()
    }

    override fun observeData() {
        super.observeData()
        // Fires once loadResult has finished. The emitted value is unused; every field is read
        // from viewModel.quizResult.
        viewModel.loadState.loaded.observe(this@HealthQuizResultMBTIActivity) { result ->
            val quizResult = viewModel.quizResult
            Glide.with(binding.ivResult).load(quizResult.imgUrl).into(binding.ivResult)
            binding.tvScore.text = quizResult.score
            binding.tvPersonality.text = quizResult.personality
            binding.tvConclusion.text = quizResult.testConclusion
            binding.tvDesc.text = quizResult.testDesc

            // A null analysis leaves the type list as it was.
            quizResult.analysis?.let {
                typeAdapter.setList(it)
            }

            if (!quizResult.feature.isNullOrBlank()) {
                // One entry per line, with the leading marker removed
                val featureList = ArrayList<String>()
                val feature = quizResult.feature
                // Text without a newline becomes a single entry. Two lines A and B give two
                // entries, and a trailing newline adds an empty last entry.
                if (feature.contains("\n")) {
                    feature.split("\n").forEach {
                        // Only the first character is dropped, and only when the line starts with
                        // BULLET_PREFIX.
                        featureList.add(if (it.startsWith(BULLET_PREFIX)) it.substring(1) else it)
                    }
                } else if (feature.startsWith(BULLET_PREFIX)) {
                    featureList.add(feature.substring(1))
                } else {
                    featureList.add(feature)
                }
                // setList replaces earlier data, so a second load does not append duplicates.
                featureAdapter.setList(featureList)
            }
        }

        // The handler finishes this screen whenever QuizExitEvent is posted, including the post
        // from this screen's own onBackPressed.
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
        // A missing extra falls back to the same decoded default the field starts with.
        source = intent.getStringExtra(EXTRA_SOURCE) ?: StringDecoder.decode("", "")
        val model = viewModel
        // loadResult runs on Dispatchers.IO in the view model's scope, and its outcome arrives
        // through loadState.loaded in observeData.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadResult()
        }
        setToolbarTitle(Ktx.app.getString(R.string.blood_pressure_Result_Page))
        // This first access creates the lazy icon and its layout params.
        addRightButton(closeIcon, closeIconParams)
        binding.tvRetake.setThrottledClickListener(StartMbtiQuizClickListener(this))

        binding.rvType.run {
            adapter = typeAdapter
            isNestedScrollingEnabled = false
        }
        binding.rvFeature.run {
            adapter = featureAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(
                VerticalDivideLineItemDecoration(
                    0,
                    this@HealthQuizResultMBTIActivity.dpToPx(6),
                    null
                )
            )
        }
    }

    inner class RvTypeAdapter : BaseQuickAdapter<Analysis, BaseViewHolder>(R.layout.item_quiz_mbti_type) {
        override fun convert(holder: BaseViewHolder, item: Analysis) {
            holder.setText(R.id.tvTip, item.tip)
            holder.setText(R.id.tvTypeTitle, item.tipTitle)
            holder.setText(R.id.tvTypeContent, item.tipDesc)
        }
    }

    inner class RvFeatureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quiz_mbti_character) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvCharacter, item)
        }
    }

    override fun getToolbarColor(): Int {
        return R.color.c5_5
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // From QUIZ_RESULT_SOURCE, back skips super. The posted event reaches this screen's own
        // observer, which finishes it together with the other quiz screens listening for it.
        if (source == QUIZ_RESULT_SOURCE) {
            // Lets every screen listening for this event close itself
            val event = QuizExitEvent()
            val core = ApplicationScopeViewModelProvider.eventBusCore.value
            core.postEvent(QuizExitEvent::class.java.name, event)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Extra keys and markers are decoded once, at class load. launch is the entry point that sets
     * the source extra read in initView.
     */
    companion object {
        private val EXTRA_SOURCE = StringDecoder.decode("", "")
        private val QUIZ_RESULT_SOURCE = StringDecoder.decode("", "")
        val BULLET_PREFIX = StringDecoder.decode("", "")

        fun launch(context: Context, source: String) {
            context.startActivity(Intent(context, HealthQuizResultMBTIActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
            })
        }
    }
}
