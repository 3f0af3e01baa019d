/*
 * Shows a quiz view under a toolbar coloured c1_1_start. The view is handed to QuizViewHelper
 * together with a callback that makes the toolbar visible. QuizViewHelperTask then runs with that
 * helper on the activity's lifecycle scope.
 */
package com.minolix.hp.ui.activity.quiz

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityHealthQuizBinding
import com.minolix.hp.ui.base.ToolbarActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ue.QuizViewHelper
import ue.QuizViewHelperTask

class HealthQuizActivity : ToolbarActivity<BaseViewModel, ActivityHealthQuizBinding>() {

    companion object {
        val launcher = HealthQuizLauncher()
    }

    class HealthQuizLauncher {
    }

    /**
     * Returns a colour resource id, not a resolved colour. initView separately resolves the same
     * id with ContextCompat and sets it as the toolbar background.
     */
    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(Ktx.app.getString(R.string.blood_pressure_SleepQuiz1))
        val viewHelper =
            QuizViewHelper(lifecycleScope, binding.quizView) {
                toolbarBinding.toolbar.visibility = View.VISIBLE
            }
        // The task is a compiled suspend block taking the helper
        @Suppress("UNCHECKED_CAST")
        val helperTask = QuizViewHelperTask(viewHelper) as suspend CoroutineScope.() -> Unit
        // The task runs on Dispatchers.IO inside lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = helperTask)
        toolbarBinding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this@HealthQuizActivity,
                R.color.c1_1_start
            )
        )
    }
}
