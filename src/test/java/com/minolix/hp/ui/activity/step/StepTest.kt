package com.minolix.hp.ui.activity.step

import android.os.Looper
import app.settings.SettingsStore
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.StepEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import messages.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.DateFormatter
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StepTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun todaysStepsFillTheArcAgainstTheGoalAndTheSetIconOpensTheGoalScreen() {
        SettingsStore.dailyStepGoal = 8000
        val today = DateFormatter.formatDate(Date(), StringDecoder.decode("", ""))
        runBlocking(Dispatchers.IO) {
            SQLDatabase.getInstance().stepDao().insertOrUpdate(StepEntity(today, 4000, DateFormatter.dayTime(System.currentTimeMillis())))
        }
        // opened from the health tab's step card
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val tab = com.minolix.hp.ui.fragment.home.HealthFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        (tab.binding as com.minolix.hp.databinding.FragmentHealthBinding).viewStep.root.performClick()
        val screen = Robolectric.buildActivity(StepActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (screen.binding.proStep.currentValue == 4000f) break
            Thread.sleep(10)
        }
        assertEquals(0.5f, screen.binding.proStep.progressRatio)
        screen.binding.ivSet.performClick()
        assertEquals(StepSetActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
