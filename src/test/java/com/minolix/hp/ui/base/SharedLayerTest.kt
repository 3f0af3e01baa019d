/*
 * Checks, on BreatheAskActivity, that a screen built through Robolectric has its binding and view
 * model ready and that its confirm button closes it with RESULT_OK. It then checks that the
 * application-scoped event bus hands a posted event only to observers registered under the same
 * name. Both tests run the main looper by hand, because the observers are given
 * Dispatchers.Main.immediate.
 */
package com.minolix.hp.ui.base

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.ui.activity.breath.BreatheAskActivity
import events.SleepDurationEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SharedLayerTest {
    @Test
    fun aScreenStartsWithItsBindingAndViewModel() {
        // setup() runs create, start and resume, so the binding and the view model exist before
        // any assertion reads them.
        val activity = Robolectric.buildActivity(BreatheAskActivity::class.java).setup().get()

        assertTrue(activity.binding.contentText.text.contains(activity.getString(R.string.blood_pressure_Meditation_38)))
        // The exact class is compared, so a subclass of BaseViewModel would fail this check.
        assertEquals(BaseViewModel::class.java, activity.viewModel.javaClass)
        activity.binding.confirmText.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEventReachesTheObserversOfItsNameOnly() {
        val owner = Robolectric.buildActivity(BreatheAskActivity::class.java).setup().get()
        val bus = ApplicationScopeViewModelProvider.eventBusCore.value
        val received = mutableListOf<Any>()
        // The name is the event class's full name. The second observer uses another name, so it
        // must add nothing, and the one-item list at the end checks that.
        bus.observeEvent(owner, SleepDurationEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { e: SleepDurationEvent -> received += e }
        bus.observeEvent(owner, "other", Lifecycle.State.CREATED, Dispatchers.Main.immediate) { e: Any -> received += "other:$e" }
        // Runs any main-thread work that the two observeEvent calls queued, before the event is
        // posted.
        shadowOf(Looper.getMainLooper()).idle()

        bus.postEvent(SleepDurationEvent::class.java.name, SleepDurationEvent(60_000, true))
        shadowOf(Looper.getMainLooper()).idle()

        // The list holds exactly one item. Comparing it with a new SleepDurationEvent(60_000,
        // true) passes only if the event type compares by value.
        assertEquals(listOf<Any>(SleepDurationEvent(60_000, true)), received)
    }
}
