package com.minolix.hp.ui.activity.quiz

import android.os.Bundle
import android.support.v4.media.c_2
import androidx.core.content.ContextCompat
import androidx.core.content.u
import androidx.lifecycle.lifecycleScope
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityHealthQuizBinding
import com.minolix.hp.ui.base.ToolbarActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lj.u0_2
import ue.QuizViewHelper
import ue.QuizViewHelperTask

class HealthQuizActivity : ToolbarActivity<BaseViewModel, ActivityHealthQuizBinding>() {

    companion object {
        val launcher = HealthQuizLauncher()
    }

    class HealthQuizLauncher {
    }

    override fun getThemeColor(): Int {
        return R.color.c1_1_start
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(u.e(Ktx.app, R.string.blood_pressure_SleepQuiz1))
        val viewHelper =
            QuizViewHelper(lifecycleScope, getBinding().quizView) {
                c_2.f("", "", getBinding().toolbarLayout.toolbar, 0)
            }
        // The task is a compiled suspend block taking the helper
        @Suppress("UNCHECKED_CAST")
        val helperTask = QuizViewHelperTask(viewHelper, null) as suspend CoroutineScope.() -> Unit
        lifecycleScope.launch(u0_2.c, block = helperTask)
        getBinding().toolbarLayout.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this@HealthQuizActivity,
                R.color.c1_1_start
            )
        )
    }
}
