/*
 * Walks the health quiz flow against StandInBackend. The module list opens a topic page, whose
 * start button opens the two-page quiz. Submitting posts the chosen option indexes and starts the
 * result screen that matches the quiz type. answer drives both pages, and mbtiQuiz starts a quiz
 * from a bare host with a QuizModuleList built in place. A failing status set on StandInBackend
 * makes a submission fail; after each test that status is reset to 0 and the stored results of
 * both quiz types are cleared.
 */
package wellness

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.StandInBackend
import com.minolix.hp.network.entity.resp.QuizModuleList
import com.project.baseres.dialog.LoadingDialog
import com.minolix.hp.ui.activity.quiz.HealthQuizActivity
import com.minolix.hp.ui.activity.quiz.HealthQuizResultActivity
import com.minolix.hp.ui.activity.quiz.HealthQuizResultMBTIActivity
import com.minolix.hp.ui.activity.quiz.HealthQuizTopicInfoActivity
import com.minolix.hp.ui.activity.quiz.HealthQuizingActivity
import com.minolix.hp.ui.activity.quiz.fragment.QuizingFragment
import prefs.PrefsHelper
import messages.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /** A submitted quiz keeps its module, answers, result and language under (hidden) prefixes plus its type. */
    @After
    fun clearStoredResults() {
        // Putting failWith back to 0, the value the other tests run with, keeps the failure case
        // from reaching the next test.
        StandInBackend.failWith = 0
        listOf(QuizModuleList.QUIZ_TYPE_INSOMNIA_ASSESSMENT, QuizModuleList.QUIZ_TYPE_MBTI).forEach {
            // A null String is written under each quiz type's key; when cachedMmkv is null the
            // safe call skips the write.
            PrefsHelper.cachedMmkv?.encode(StringDecoder.decode("", "") + it, null as String?)
        }
    }

    /** Answers the two pages of [quiz] (options [first] and [second]) and submits them. */
    private fun answer(quiz: HealthQuizingActivity, first: Int, second: Int, until: () -> Boolean = { quiz.isFinishing }) {
        await { quiz.supportFragmentManager.fragments.size == 2 }
        // Pages are picked by the counter they show, 1/2 or 2/2, not by their place in the
        // fragment list; single throws unless exactly one fragment shows that count.
        fun page(n: Int) = quiz.supportFragmentManager.fragments.filterIsInstance<QuizingFragment>().single { it.binding!!.tvCount.text == "$n/2" }.binding!!
        page(1).rvOption.getChildAt(first).performClick()
        // Picking an option on page 1 is expected to move the pager to index 1 and set the
        // progress bar to 1.
        await { quiz.binding.pager.currentItem == 1 }
        assertEquals(1, quiz.binding.progress.progress)
        page(2).rvOption.getChildAt(second).performClick()
        // Submit sits on the second page. until defaults to the quiz finishing; the failure test
        // passes a toast check instead, since the quiz stays open there.
        page(2).tvSubmit.performClick()
        await(until)
    }

    @Test
    fun aQuizIsAnsweredPageByPageAndItsAnswersGoInForTheResult() {
        StandInBackend.start()
        // Emptying the request log lets single() below see only this test's submission.
        StandInBackend.clearReceived()
        val list = Robolectric.buildActivity(HealthQuizActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HealthQuizActivity::class.java)).setup().get()
        val modules = list.binding.quizView.rvSleepQuiz
        await { modules.childCount == 3 }
        modules.getChildAt(0).performClick()

        val info = Robolectric.buildActivity(HealthQuizTopicInfoActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Insomnia Test", info.binding.tvTitle.text.toString())
        await { info.binding.tvStart.visibility == View.VISIBLE }
        info.binding.tvStart.performClick()

        val quiz = Robolectric.buildActivity(HealthQuizingActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        answer(quiz, 2, 1)
        // Each question id is paired with the tapped option index: options 2 and 1 on questions 1
        // and 2 of module 1 give idx 2 and idx 1.
        assertEquals("""{"module_id":1,"list":[{"id":1,"idx":2},{"id":2,"idx":1}]}""", StandInBackend.received("/api/healthTest/answerQuestion").single())
        val result = shadowOf(quiz).nextStartedActivity
        assertEquals(HealthQuizResultActivity::class.java.name, result.component!!.className)
        // The result screen must get result id 4 for these answers; 0 is the default when the
        // extra is absent.
        assertEquals(4, result.getIntExtra(HealthQuizResultActivity.EXTRA_RESULT_ID, 0))
    }

    /** Opens the two-question MBTI quiz on the stand-in backend. */
    private fun mbtiQuiz(): HealthQuizingActivity {
        StandInBackend.start()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The quiz is started through the host so the test can take the intent it sent and build
        // the quiz activity from it.
        HealthQuizingActivity.start(host, QuizModuleList(3, QuizModuleList.QUIZ_TYPE_MBTI, questionCount = 2, costMinute = 1, peopleCount = 120))
        return Robolectric.buildActivity(HealthQuizingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun anMbtiQuizEndsOnTheMbtiResult() {
        val quiz = mbtiQuiz()
        assertEquals("MBTI Test", quiz.toolbarBinding.tvTitle.text.toString())
        answer(quiz, 0, 0)
        assertEquals(HealthQuizResultMBTIActivity::class.java.name, shadowOf(quiz).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedSubmissionTakesItsLoadingAwayAndTheQuizStays() {
        val quiz = mbtiQuiz()
        // Both pages are in place before failWith is set, so the 500 status meets only the later
        // submission.
        await { quiz.supportFragmentManager.fragments.size == 2 }
        StandInBackend.failWith = 500
        answer(quiz, 0, 0) { ShadowToast.getTextOfLatestToast() != null }
        // The LoadingDialog shown for the submission must be gone after the failure, and the quiz
        // must not finish.
        await { quiz.supportFragmentManager.fragments.none { it is LoadingDialog } }
        assertTrue(quiz.supportFragmentManager.fragments.none { it is LoadingDialog })
        assertFalse(quiz.isFinishing)
    }
}
