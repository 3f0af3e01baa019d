package start

import android.os.Looper
import ads.core.AppOpenCache
import ads.core.InterstitialLoader
import app.lifecycle.ActivityTracker
import app.settings.SettingsStore
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Hot start: the app coming back from the background shows the splash (its app-open ad), then the main screen. */
@RunWith(RobolectricTestRunner::class)
class HotStartTest {
    @Test
    fun aReturnAfterAMinuteInTheBackgroundShowsTheSplashASecondReturnDoesNot() {
        ActivityTracker.startedActivities.clear() // screens earlier tests left open
        val onboard = SettingsStore.showGenderSelect
        SettingsStore.showGenderSelect = false // a returning user
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        shadowOf(main.get()).clearNextStartedActivities() // the first start's own splash, if its gate let one
        main.pause().stop()
        looper.idleFor(Duration.ofSeconds(61))
        // the gate reads the wall clock, which the looper does not move: the minute away goes on its stamps
        SettingsStore.lastBackgroundTime -= 61_000
        SettingsStore.lastNoticeTime -= 61_000
        main.start().resume()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        repeat(30) { looper.idleFor(Duration.ofMillis(500)) }
        assertEquals(MainActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        splash.pause().stop().destroy()

        // back again within ten seconds: no splash
        main.pause().stop()
        looper.idleFor(Duration.ofSeconds(5))
        main.start().resume()
        assertNull(shadowOf(main.get()).nextStartedActivity)
        main.pause().stop().destroy()
        // the ad loads that the returns and the background preload started end; their ads go (a later start would count them)
        repeat(20) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
        InterstitialLoader.interstitials.clear()
        AppOpenCache.openAds.clear()
        SettingsStore.showGenderSelect = onboard
        MainActivity.shouldLaunch = true
    }
}
