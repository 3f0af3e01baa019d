package start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.FunctionSelectActivity
import com.minolix.hp.ui.activity.LangSelectActivity
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.fragment.home.MeFragment
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    /** The Me tab's language row opens the language list, whose last row is its native-ad row; with no fill its placeholder stays. */
    @Test
    fun theLanguageListEndsInItsAdRow() {
        val main = mainScreen(MainActivity.ScreenKind.PROFILE)
        val languages = main.opens(LangSelectActivity::class.java) {
            main.shownTab<MeFragment>().binding!!.itemSelectLanguage.binding.root.performClick()
        }
        val list = languages.findViewById<RecyclerView>(R.id.lang_list)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 10000)
        val adapter = list.adapter as LangSelectActivity.LanAdapter
        val adRow = adapter.itemCount - 1
        assertEquals(adRow, adapter.getItemPosition(adapter.data.last()))
        val row = list.findViewHolderForAdapterPosition(adRow)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.placeholderAd)!!.visibility)
        languages.finish()
    }

    /** The function-select step (declared, opened by no code): its Next goes on to the main screen (the interstitial gives no fill). */
    @Test
    fun theFunctionSelectStepGoesOnToTheMainScreen() {
        val step = Robolectric.buildActivity(FunctionSelectActivity::class.java).setup().get()
        step.opens(MainActivity::class.java) { step.findViewById<View>(R.id.tv_next)!!.performClick() }.finish()
    }
}
