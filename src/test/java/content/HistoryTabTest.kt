/*
 * Opens MainActivity on the history tab, taps the third pill in TrackerFragment's indicator and
 * checks that the pager and the indicator both moved to index 2. MainActivity.shouldLaunch is a
 * flag on the class itself, so it is set back to true after the test for the tests that follow.
 */
package content

import android.os.Looper
import android.view.View
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.fragment.home.TrackerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryTabTest {
    @After
    fun reset() { MainActivity.shouldLaunch = true }

    @Test
    fun theHistoryTabsPillsPageThroughHeartRatePressureAndGlucoseRecords() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.HISTORY)
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.supportFragmentManager.fragments.filterIsInstance<TrackerFragment>().single().binding!!
        val pills = history.viewIndicator.navigator!!
        (pills.getTabView(2) as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Index 2 is the third page, and the pager and the pills must agree on it.
        assertEquals(2, history.viewPager.currentItem)
        assertEquals(2, pills.selectedIndex)
    }
}
