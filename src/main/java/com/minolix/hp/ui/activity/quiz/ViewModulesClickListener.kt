package com.minolix.hp.ui.activity.quiz

import android.content.Intent
import android.view.View

/** The topic info's "more quizzes": opens the list of quiz modules. */
class ViewModulesClickListener(private val activity: HealthQuizTopicInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, HealthQuizActivity::class.java))
    }
}
