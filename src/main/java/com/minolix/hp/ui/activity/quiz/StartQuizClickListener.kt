package com.minolix.hp.ui.activity.quiz

import android.view.View

/** The topic info's start button: opens the module's questions. */
class StartQuizClickListener(private val activity: HealthQuizTopicInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        HealthQuizingActivity.start(activity, activity.viewModel.quizModule)
    }
}
