/*
 * Opens the quiz source dialog on the result screen's fragment manager with the current quiz's
 * quote, passing an empty string when the quote is null.
 */
package com.minolix.hp.ui.activity.quiz

import android.view.View
import com.minolix.hp.ui.activity.quiz.dialog.HealthQuizSourceDialog

class QuoteDialogClickListener(private val activity: HealthQuizResultActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        HealthQuizSourceDialog.show(activity.supportFragmentManager, activity.viewModel.quiz().quote ?: "")
    }
}
