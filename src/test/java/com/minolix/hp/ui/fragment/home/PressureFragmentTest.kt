/*
 * Seeds one blood pressure row into Room, opens MainActivity on the measure tab and checks that
 * the recent-readings list shows its contract and diastole values. The database singleton is
 * closed and its static instance cleared after the test, so the next test opens a new one.
 */
package com.minolix.hp.ui.fragment.home

import android.os.Looper
import android.widget.TextView
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.activity.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PressureFragmentTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theMeasureTabShowsASavedReading() {
        runBlocking {
            SQLDatabase.getInstance().bloodPressureDao()
                .insertOrUpdate(BloodPressureEntity(contract = 132, diastole = 84, pulse = 66, addTimeStamp = 1000))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.switchTab(MainActivity.ScreenKind.MEASURE)
        // Fifty idle rounds, each with a 10 ms sleep, give the query time to finish and post its
        // rows.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        // Position 1, not 0: the reading is expected in the second adapter row. The holder is
        // null, and the test fails, if that row has not been laid out.
        val row = tab.binding!!.viewRecent.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("132", row.findViewById<TextView>(R.id.tv_contract)!!.text.toString())
        assertEquals("84", row.findViewById<TextView>(R.id.tv_diastole)!!.text.toString())
    }
}
