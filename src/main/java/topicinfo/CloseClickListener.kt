package topicinfo

import android.view.View
import com.minolix.hp.ui.activity.quiz.HealthQuizTopicInfoActivity

/** The topic info's close icon: closes the screen. */
class CloseClickListener(private val activity: HealthQuizTopicInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
