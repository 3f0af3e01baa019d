/*
 * Checks the three chart cards inside the home tab and the status bar colour as the home list
 * scrolls. The first test seeds one heart rate, one blood pressure and one glucose row into Room
 * and sets four SettingsStore flags. It then finds each card fragment in the home fragment's child
 * fragment manager and expects the lock masks to stay up until each card's reward callback reports
 * a verified reward. The flags are read when the test instance is built and written back
 * afterwards, and the database singleton is closed and its static field cleared.
 */
package com.minolix.hp.ui.fragment.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.fragment.home.item.HeartRateRewardCallback
import com.minolix.hp.ui.fragment.home.item.ItemHeartRateChartFragment
import com.minolix.hp.ui.fragment.home.item.ItemPressureChartFragment
import com.minolix.hp.ui.fragment.home.item.ItemSugarChartFragment
import com.minolix.hp.ui.fragment.home.item.PressureRewardCallback
import com.minolix.hp.ui.fragment.home.item.SugarRewardCallback
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.shownTab
import com.project.baseres.charts.BarChart.LBarChartView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeChartCardsTest {
    /**
     * Read before any test changes them, in the same order that restore() writes them back by
     * index.
     */
    private val settings = SettingsStore.run { listOf(pushEnabled, policyAccepted, welcomeShown, guideShown) }

    @After
    fun restore() {
        SettingsStore.pushEnabled = settings[0]
        SettingsStore.policyAccepted = settings[1]
        SettingsStore.welcomeShown = settings[2]
        SettingsStore.guideShown = settings[3]
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theHomeChartCardsStayLockedUntilTheirRewardCallbacksUnlockThem() {
        runBlocking {
            // Each insert is a suspend DAO call, so runBlocking returns only after all three rows
            // are stored and before the screen is built.
            SQLDatabase.getInstance().run {
                heartRateDao().insertOrUpdate(arrayOf(HeartRateEntity(sid = 1, cid = 1, bmpValue = 72, bmpStatus = 0, addTimeStamp = 1000)))
                bloodPressureDao().insertOrUpdate(BloodPressureEntity(contract = 132, diastole = 84, pulse = 66, addTimeStamp = 1000))
                bloodGlucoseDao().insertOrUpdate(BloodGlucoseEntity(cid = 1, bloodGlucoseValue = 95f, bloodGlucoseStatus = 0, addTimeStamp = 1000))
            }
        }
        // Set before mainScreen(), so the main activity already sees these values when it starts.
        SettingsStore.pushEnabled = true
        SettingsStore.policyAccepted = false
        SettingsStore.welcomeShown = false
        SettingsStore.guideShown = false
        val main = mainScreen()
        val cards = main.shownTab<HomeFragment>().childFragmentManager
        // single() fails if the home tab holds zero cards of a kind, or more than one.
        val heart = cards.fragments.filterIsInstance<ItemHeartRateChartFragment>().single()
        val pressure = cards.fragments.filterIsInstance<ItemPressureChartFragment>().single()
        val sugar = cards.fragments.filterIsInstance<ItemSugarChartFragment>().single()
        val charts = listOf(heart.binding!!.viewChart, pressure.binding!!.viewChart, sugar.binding!!.viewChart)
        val masks = listOf(heart.binding!!.maskBinding, pressure.binding!!.maskBinding, sugar.binding!!.maskBinding)
        // Waits until every chart holds data, whether sample data or the card's own records.
        idleUntil { charts.all { it.data.isNotEmpty() } }
        assertEquals(listOf(true, true, false), charts.map { it.isSample }) // the glucose card draws its records under the lock
        masks.forEach {
            assertEquals(View.VISIBLE, it.root.visibility)
            assertEquals(main.getString(R.string.blood_pressure_WatchVideo), it.tvLock.text.toString())
        }
        // The heart card's pulse text shows the seeded 72 even while its chart is locked.
        assertEquals("72", heart.binding!!.tvPulseValue.text.toString())

        // the lock asks for a rewarded ad; none fills, and the card's callback says so
        masks[0].root.performClick()
        idleUntil { ShadowToast.getLatestToast() != null } // the ad stand-in gives up after six seconds
        // The text is read from the message TextView inside the toast's view, so this needs a
        // toast built with that view.
        assertEquals(main.getString(R.string.RewardAD_Toast),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A reward that never fills leaves the heart card locked, still drawing sample data.
        assertTrue(charts[0].isSample)

        // a verified reward unlocks each card: its own records, no lock
        HeartRateRewardCallback(heart).onVerified(true, 1.0)
        // Each callback wraps its own fragment, and onVerified(true, 1.0) takes the granted path
        // for each card in turn.
        PressureRewardCallback(pressure).onVerified(true, 1.0)
        SugarRewardCallback(sugar).onVerified(true, 1.0)
        idleUntil { charts.none(LBarChartView::isSample) && masks.all { it.root.visibility == View.GONE } } // the glucose card reloads its records on its own
        // Each chart now holds exactly the one row seeded for it above.
        assertEquals(listOf(1, 1, 1), charts.map { it.data.size })
        masks.forEach { assertEquals(View.GONE, it.root.visibility) }
        assertFalse(charts.any { it.isSample })
        main.finish()
    }

    @Test
    fun scrollingTheHomeListFadesTheStatusBarFromTheHeadColourToClear() {
        val main = mainScreen()
        val home = main.shownTab<HomeFragment>()
        val list = home.binding!!.rlList
        list.scrollBy(0, 1) // just under the top: nearly the head's colour
        // The check allows a colour close to the head's colour rather than equal to it: the alpha
        // and blue channels must each exceed 200 out of 255.
        assertTrue(Color.alpha(main.window.statusBarColor) > 200 && Color.blue(main.window.statusBarColor) > 200)
        list.scrollBy(0, home.headBinding.viewHeart.root.height + 1) // past the heart card: clear
        // Once the scroll passes the heart card's height plus one pixel, the colour is fully
        // transparent, not merely faint.
        assertEquals(Color.TRANSPARENT, main.window.statusBarColor)
        main.finish()
    }
}
