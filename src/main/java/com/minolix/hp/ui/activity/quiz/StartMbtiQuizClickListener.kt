/*
 * Restarts the quiz-taking screen with the quiz held by the MBTI result screen's view model; the
 * retake button uses it.
 */
package com.minolix.hp.ui.activity.quiz

import android.view.View

class StartMbtiQuizClickListener(private val activity: HealthQuizResultMBTIActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        HealthQuizingActivity.start(activity, activity.viewModel.quiz())
    }
}
