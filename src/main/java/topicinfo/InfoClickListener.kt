package topicinfo

import android.view.View
import com.minolix.hp.ui.activity.quiz.HealthQuizTopicInfoActivity
import com.minolix.hp.ui.activity.quiz.dialog.HealthQuizSourceDialog

/** The topic info's source icon: shows where the module's questions come from. */
class InfoClickListener(private val activity: HealthQuizTopicInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        HealthQuizSourceDialog.show(activity.supportFragmentManager, activity.viewModel.quizModule.quote ?: "")
    }
}
