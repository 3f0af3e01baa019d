/*
 * Opens the horoscope screen with StandInBackend and a stored sign index of 1, then waits for the
 * day's text and checks the sign's name. It then opens the sign chooser, taps the fifth entry and
 * waits for the new text. The new name must show, and the index read back from the default MMKV
 * must be 5, with -1 as the value for nothing stored.
 */
package wellness

import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.constellation.ConstellationHoroscopeActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {
    @Test
    fun theChosenSignsHoroscopeShowsAndChangesWithAnotherSign() {
        StandInBackend.start()
        MMKV.defaultMMKV().encode("", 1)
        // With index 1 stored before creation, the screen is expected to show the Horoscope3 name.
        val activity = Robolectric.buildActivity(ConstellationHoroscopeActivity::class.java).setup().get()
        await { activity.binding.tvHoroscopeContent.text.isNotEmpty() }
        assertEquals("Today: a good day for a walk.", activity.binding.tvHoroscopeContent.text.toString())
        assertEquals(activity.getString(R.string.blood_pressure_Horoscope3), activity.binding.tvHoroscopeName.text)

        assertTrue(activity.binding.llyConstellationChoose.width > 0) // the sign chooser shows
        activity.binding.llyConstellationChoose.performClick()
        await { activity.supportFragmentManager.fragments.isNotEmpty() }
        // The chooser opens as a fragment; the test takes the first fragment in the manager and
        // looks up its rvConstellationChoose list.
        val list = activity.supportFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.rvConstellationChoose)!!
        await { list.childCount > 0 }
        // Child 4 is the fifth sign; after the tap the Horoscope7 name and a stored index of 5 are
        // expected.
        list.getChildAt(4).performClick()
        await { activity.binding.tvHoroscopeContent.text.startsWith("Today: rest") }
        assertEquals(activity.getString(R.string.blood_pressure_Horoscope7), activity.binding.tvHoroscopeName.text)
        assertEquals(5, MMKV.defaultMMKV().decodeInt("", -1))
    }
}
