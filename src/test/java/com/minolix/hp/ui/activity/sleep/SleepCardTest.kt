/*
 * Checks where the health tab's sleep card leads. With ShadowPlayServices reporting Play services
 * present, a first visit opens SleepWelcomeActivity, whose continue opens SleepHomeActivity, and
 * later taps open the home directly. Without the shadow, Robolectric has no Play services and the
 * card opens DevelopingActivity instead. The third test shows that continue without the permission
 * only shows StepPermissionGuideDialog. clear writes false back to the preference after each test
 * so one test's visit does not carry into the next.
 */
package com.minolix.hp.ui.activity.sleep

import com.minolix.hp.databinding.FragmentHealthBinding
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.medication.DevelopingActivity
import com.minolix.hp.ui.fragment.home.HealthFragment
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import messages.StringDecoder
import android.os.Looper
import com.minolix.hp.ui.dialog.StepPermissionGuideDialog
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsHelper

@RunWith(RobolectricTestRunner::class)
class SleepCardTest {
    @After
    fun clear() {
        PrefsHelper.putBoolean(StringDecoder.decode("", ""), false, true)
    }

    @Test
    @Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun theSleepCardOpensTheWelcomeOnAFirstVisitThenTheSleepHome() {
        // Starts from false, so the card treats this as a first visit.
        PrefsHelper.putBoolean(StringDecoder.decode("", ""), false, true)
        val main = mainScreen(MainActivity.ScreenKind.HEALTH)
        // The tab's binding is cast to reach the sleep card.
        val card = (main.shownTab<HealthFragment>().binding as FragmentHealthBinding).viewSleep.root
        val welcome = main.opens(SleepWelcomeActivity::class.java) { card.performClick() }
        // continue asks for the activity permission first (allowed here), then opens the sleep home
        shadowOf(welcome.application).grantPermissions(StringDecoder.decode("", ""))
        // With the permission granted, continue opens the sleep home.
        welcome.opens(SleepHomeActivity::class.java) { welcome.binding.btnContinue.performClick() }.finish()
        // The same card now opens the sleep home directly, so the first visit's continue changed
        // where the card leads.
        main.opens(SleepHomeActivity::class.java) { card.performClick() }.finish()
        main.finish()
    }

    @Test
    fun withoutPlayServicesTheSleepCardOpensTheComingSoonPage() {
        val main = mainScreen(MainActivity.ScreenKind.HEALTH)
        val card = (main.shownTab<HealthFragment>().binding as FragmentHealthBinding).viewSleep.root
        main.opens(DevelopingActivity::class.java) { card.performClick() }.finish()
        main.finish()
    }

    @Test
    fun withoutTheActivityPermissionTheWelcomesContinueShowsItsGuideFirst() {
        // No permission is granted in this test.
        val welcome = Robolectric.buildActivity(SleepWelcomeActivity::class.java).setup().get()
        welcome.binding.btnContinue.performClick()
        // Idling lets the guide dialog attach, and no activity is started.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(welcome.supportFragmentManager.fragments.any { it is StepPermissionGuideDialog })
        assertNull(shadowOf(welcome).nextStartedActivity)
        welcome.finish()
    }
}
