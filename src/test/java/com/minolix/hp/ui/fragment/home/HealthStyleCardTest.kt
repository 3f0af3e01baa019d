/*
 * Checks that the lifestyle card in the home list's header leaves its ad view's tag unset while
 * the card sits below the first screen. Once the list is scrolled by the card's bottom edge, the
 * tag becomes true.
 */
package com.minolix.hp.ui.fragment.home

import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.shownTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HealthStyleCardTest {
    @Test
    fun theHomeListAsksForTheLifestyleCardsAdOnceItScrollsIntoView() {
        val main = mainScreen()
        val home = main.shownTab<HomeFragment>()
        val card = home.headBinding.viewHealthStyle
        val ad = card.binding.viewAd.root
        assertNotEquals(true, ad.tag) // below the first screen
        home.binding!!.rlList.scrollBy(0, card.bottom)
        assertEquals(true, ad.tag)
        main.finish()
    }
}
