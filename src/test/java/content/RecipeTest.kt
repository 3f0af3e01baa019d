package content

import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import backend.StandInBackend
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.FragmentRecipeBinding
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.recipe.RecipeBaseDetailActivity
import com.minolix.hp.ui.activity.recipe.RecipeDetailActivity
import com.minolix.hp.ui.adapter.RecipeAdapter
import com.minolix.hp.ui.fragment.news.RecipeFragment
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import wellness.await

@RunWith(RobolectricTestRunner::class)
class RecipeTest {
    /**
     * Runs after the test whether it passes or fails, so a 500 left set here cannot make later
     * tests' fetches fail, and MainActivity's launch flag is put back to true.
     */
    @After
    fun serve() { StandInBackend.failWith = 0; MainActivity.shouldLaunch = true }

    @Test
    fun theRecipesPageRetriesAFailedFetchListsTheStandInsRecipesAndOneOpensWithItsSteps() {
        StandInBackend.start()
        // Set before the activity is built, so the page's very first fetch fails.
        StandInBackend.failWith = 500
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.ARTICLES)
        // Drains what switchTab posted so the RealTimeInfoFragment is attached before it is looked
        // up; single() throws if there are none or several.
        shadowOf(Looper.getMainLooper()).idle()
        val articles = main.supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>().single()
        (articles.binding!!.topBar.navigator!!.getTabView(1) as android.view.View).performClick()
        lateinit var page: FragmentRecipeBinding
        // The RecipeFragment only appears after the tab click is processed, so the polling lambda
        // captures its binding into page once it exists and its no-network view shows.
        await { articles.childFragmentManager.fragments.filterIsInstance<RecipeFragment>().firstOrNull()?.binding?.also { page = it }?.viewNoNetwork?.root?.isVisible == true }
        assertTrue(page.viewNoNetwork.retryButton.isVisible)
        // Cleared before the retry so the retried fetch succeeds.
        StandInBackend.failWith = 0
        page.viewNoNetwork.retryButton.performClick()
        await { page.recyclerView.adapter!!.itemCount == 2 }
        val recipes = page.recyclerView.adapter as RecipeAdapter
        assertEquals("Oatmeal with berries", recipes.data.first().info!!.name)
        // A RecyclerView has no child views in this test until it is measured and laid out; the
        // 1080 by 1920 box gives row 0 a view to click.
        page.recyclerView.measure(0, 0); page.recyclerView.layout(0, 0, 1080, 1920)
        page.recyclerView.getChildAt(0)!!.performClick()
        // Advances the main looper's clock 400 ms so that anything the click posted, delayed or
        // not, runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The shadow only records the started intent, so the detail activity is built from it by
        // hand.
        val detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Oatmeal with berries", detail.binding.tvTitle.text.toString())
        val steps = detail.binding.rvStep.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        assertEquals("2. Add the berries.", steps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_step)!!.text.toString())
        val stepList = steps.adapter as RecipeBaseDetailActivity.StepAdapter
        assertEquals(3, stepList.data.size) // shortened to three, "More" expands it, "Less" shortens it again
        // The click on stepBinding()'s root grows the list from 3 to all 4 steps; the later click
        // on stepLazy's root shrinks it back to 3.
        detail.stepBinding().root.performClick()
        assertEquals(4, stepList.data.size)
        detail.stepLazy.value.root.performClick()
        assertEquals(3, stepList.data.size)
        // scrolled past its picture, the status bar takes the app's colour (DetailScrollListener's recipe branch); the banner has no fill
        detail.binding.rvStep.layoutParams.height = 2000; detail.binding.rvStep.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        detail.binding.root.scrollTo(0, detail.binding.ivBg.height)
        // Confirms the scroll was not clamped before the colour is judged.
        assertEquals(detail.binding.ivBg.height, detail.binding.root.scrollY)
        assertEquals(detail.getColor(R.color.c1), detail.window.statusBarColor)
        assertEquals(android.view.View.GONE, detail.binding.adContainer.visibility)
    }
}
