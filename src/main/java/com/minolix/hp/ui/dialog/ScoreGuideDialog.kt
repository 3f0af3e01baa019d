/*
 * Turns a tap on one of five stars into a score from 1 to 5 and lights the stars up to it. It then
 * starts StarClickDismissJob in the dialog's lifecycle scope. Each new tap cancels the job started
 * by the previous one.
 */
package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogScoreGuideBinding
import app.dialog.StarClickDismissJob
import app.ui.binding.setThrottledClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The rating stars: a tapped star sets the [score], lights the stars up to it, and [StarClickDismissJob] reports it to [onScore]. */
class ScoreGuideDialog : BaseVbBottomSheetDialogFragment<DialogScoreGuideBinding>() {

    var clickJob: Job? = null
    var onScore: ((Int) -> Unit)? = null
    var score = 0

    override fun initView(view: View, bundle: Bundle?) {
        val stars = binding!!.run { listOf(ivScore1, ivScore2, ivScore3, ivScore4, ivScore5) }
        stars.forEachIndexed { index, star ->
            star.setThrottledClickListener {
                // The index is zero-based, so the third star gives a score of 3.
                score = index + 1
                // Stars whose index is below the score are lit. With a score of 3, stars 0 to 2
                // show on and 3 to 4 show off.
                stars.forEachIndexed { i, it ->
                    it.setImageResource(if (i < score) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
                }
                // Cancelling first means only the job from the latest tap goes on running.
                clickJob?.cancel()
                clickJob = lifecycleScope.launch { StarClickDismissJob(this@ScoreGuideDialog).execute() }
            }
        }
    }
}
