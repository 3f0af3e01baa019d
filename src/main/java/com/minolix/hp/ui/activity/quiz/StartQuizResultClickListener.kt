/*
 * Starts the quiz-taking screen with the quiz held by HealthQuizResultActivity's view model when
 * the bound view is tapped.
 */
package com.minolix.hp.ui.activity.quiz

import android.view.View

class StartQuizResultClickListener(private val activity: HealthQuizResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        HealthQuizingActivity.start(activity, activity.viewModel.quiz())
    }
}
