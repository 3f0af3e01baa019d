/*
 * Checks that StopAppManager.forceUpdateAndFinish returns false on an empty StopStore, and that
 * once the stop flag, the replacement package and its splash class are stored, it launches that
 * class and finishes the calling activity.
 */
package stopapp

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StopAppManagerTest {
    @Test
    fun aStoppedAppOpensItsReplacementAndFinishes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nothing is stored yet, so false is expected; the later true comes only from the three
        // values written below.
        assertFalse(StopAppManager.forceUpdateAndFinish(activity))

        // The test writes all three values into StopStore's MMKV instance, and the started
        // component's class name must equal the stored splash class.
        StopStore.mmkv().encode("key_stop_used_app", true)
        StopStore.mmkv().encode("key_force_update_pkg", "com.example.next")
        StopStore.mmkv().encode("key_splash_class_name", "com.example.next.Start")
        assertTrue(StopAppManager.forceUpdateAndFinish(activity))
        assertTrue(activity.isFinishing)
        // Robolectric records each start on the application's shadow, and nextStartedActivity
        // takes the most recent one.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.example.next.Start", next.component!!.className)
    }
}
