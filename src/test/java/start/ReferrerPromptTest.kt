/*
 * Runs the splash so the analytics SDK registers its attribution callback, opens the main screen,
 * stores a referrer value, then calls the callback by hand and answers the dialog it shows. The
 * After hook removes the handled flag, since MMKV storage outlives the test.
 */
package start

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.core.ReferrerStore
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.mainScreen
import com.tencent.mmkv.MMKV
import hg.ServiceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The analytics SDK's attribution answer, with an install referrer kept, shows the referrer prompt over the main screen; its OK marks it handled. */
@RunWith(RobolectricTestRunner::class)
class ReferrerPromptTest {
    /**
     * The key name is read from a fresh ReferrerStore, so the test follows whatever key the store
     * uses.
     */
    private val key = ReferrerStore().handledKey

    @After
    fun clear() { MMKV.defaultMMKV().encode(key, null as String?) }

    @Test
    fun aKeptReferrerIsPromptedOverTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup() // the splash starts the analytics SDK
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        splash.pause().stop().destroy()
        val main = mainScreen()
        MMKV.defaultMMKV().encode(ReferrerStore().primaryValueKey, "campaign")

        ServiceLocator.attributionCallback!!.onAttribution(mapOf("" to ""))
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is taken to be the prompt, so the cast fails if some other kind of
        // dialog was shown last.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MMKV.defaultMMKV().decodeBool(key, false))
        main.finish()
    }
}
