package com.minolix.hp.ui.activity.quiz

import android.view.View
import com.minolix.hp.ui.activity.quiz.dialog.HealthQuizSourceDialog

/** The MBTI result's source icon: shows where the quiz's questions come from. */
class MbtiSourceIconClickListener(private val activity: HealthQuizResultMBTIActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        HealthQuizSourceDialog.show(activity.supportFragmentManager, activity.viewModel.quiz().quote ?: "")
    }
}
