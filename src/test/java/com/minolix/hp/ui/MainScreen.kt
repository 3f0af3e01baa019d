package com.minolix.hp.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.minolix.hp.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Moves the main looper (and its clock) on until [done], at most about ten seconds. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
}

/** The app's main screen on [tab]. */
fun mainScreen(tab: MainActivity.ScreenKind? = null): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main ->
        tab?.let { main.switchTab(it) }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

/** The main screen's shown tab. */
inline fun <reified F : Fragment> MainActivity.shownTab(): F = supportFragmentManager.fragments.filterIsInstance<F>().single { it.isResumed }

/** Runs [tap] here and creates the screen of [type] it starts (waiting for it, e.g. behind an ad). */
fun <T : Activity> Activity.opens(type: Class<T>, tap: () -> Unit = {}): T {
    tap()
    var intent: Intent? = null
    idleUntil { shadowOf(this).nextStartedActivity?.also { intent = it } != null }
    assertEquals(type.name, intent!!.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Lays the list out and taps its row at [position]. */
fun RecyclerView.tapRow(position: Int) {
    measure(0, 0)
    layout(0, 0, 1000, 2000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
