/*
 * Saves a heart rate of 72, opens the result screen it starts, and checks that a scroll marks the
 * native ad slot's tag false while no ad fills it. After the test the database singleton is closed
 * and cleared so later tests start fresh.
 */
package com.minolix.hp.ui.activity.result

import android.app.Activity
import android.os.Looper
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.minolix.hp.ui.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultScrollTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun scrollingAResultRefreshesItsNativeAdSlotWhichStaysHiddenWithoutFill() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HeartRateRecordDetailsActivity.startMeasured(host, 72)
        val details = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        details.binding.btnSave.performClick()
        // The result is built from the intent the details screen recorded, and only after it is
        // finishing, so the save has gone through.
        idleUntil { details.isFinishing }
        val result = Robolectric.buildActivity(HeartRateResultActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // Idling runs the first refresh that the tag reset below undoes.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = result.binding.viewAd.root
        ad.tag = null // the first draw's refresh marked it already
        // a scroll goes through ScrollChangeListener to refreshNativeAds: the slot, out of sight while no ad fills it, is marked unseen
        result.binding.viewScroll.scrollTo(0, 1)
        // The tag changes asynchronously. idleUntil polls for it, and the assert then fails
        // clearly if it never changed.
        idleUntil { ad.tag == false }
        assertEquals(false, ad.tag)
        // Both activities are finished so none stays open into the next test.
        listOf(result, host).forEach { it.finish() }
    }
}
