/*
 * Checks the TorviMex home screen. Once its FAQ list holds two questions, tapping the second
 * starts TorviMexChatActivity with that question in EXTRA_QUESTION and -1 in EXTRA_INDEX.
 */
package com.minolix.hp.ui.activity.torvimex

import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wellness.await

@RunWith(RobolectricTestRunner::class)
class TorviMexHomeTest {
    @Test
    fun aTappedFaqQuestionIsAskedInANewChat() {
        StandInBackend.start()
        val home = Robolectric.buildActivity(TorviMexHomeActivity::class.java).setup().get()
        await { home.faqAdapter.data.size == 2 }
        val list = home.binding.rvQa
        // The list is laid out by hand at 1000 × 1000 px so its rows exist as children that can be
        // clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(1).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(TorviMexChatActivity::class.java.name, started.component!!.className)
        assertEquals("How much water should I drink?", started.getStringExtra(TorviMexChatActivity.EXTRA_QUESTION))
        // The default of 0 differs from the expected -1, so a missing extra fails the check.
        assertEquals(-1, started.getIntExtra(TorviMexChatActivity.EXTRA_INDEX, 0))
    }
}
