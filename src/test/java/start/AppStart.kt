/*
 * Boots the app from its launch intent and walks the chain of started activities. For each one it
 * builds the activity, runs 15 s of looper time, prints the visible texts and takes the next
 * started intent. When a screen starts nothing, a known onboarding screen is moved on by clicking
 * its button. The walk ends when nothing is started or after MAX_SCREENS screens, and the last
 * screen is drawn into a PNG.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -B -o test -Dtest=AppStart`): boots the app as Android does, from
 * the manifest (the Application, then the launcher activity), follows each screen the app starts,
 * prints the texts on each and saves a PNG of the last one under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        var intent: Intent? = launch
        var screen: Activity? = null
        var steps = 0
        // steps++ < MAX_SCREENS stops the walk at 8 screens even if screens keep starting each
        // other.
        while (intent != null && steps++ < MAX_SCREENS) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(activityClass, intent).setup().get()
            // 30 rounds of 500 ms give 15 s of looper time, enough for delayed tasks posted while
            // the screen starts.
            repeat(WAIT_STEPS) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            println("== ${activityClass.simpleName}")
            texts(screen.window.decorView).forEach { println("   $it") }
            // Reading from the application's shadow counts a start made by any activity, not just
            // this screen.
            intent = shadowOf(app).nextStartedActivity
            val next = ONBOARDING_NEXT[activityClass.simpleName]
            if (intent == null && next != null) {
                // a first-time user goes on from an onboarding screen by its continue button
                screen!!.findViewById<View>(screen.resources.getIdentifier(next, "id", app.packageName))!!.performClick()
                repeat(WAIT_STEPS) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
                intent = shadowOf(app).nextStartedActivity
            }
        }
        val root = screen!!.window.decorView
        // coerceAtLeast(1) keeps a decor view of zero size from making createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${file.absolutePath}")
    }

    /**
     * Collects the non-blank texts of visible TextViews, depth first, so buttons count too. A
     * hidden group drops everything inside it.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val MAX_SCREENS = 8
        const val WAIT_STEPS = 30
        /**
         * Maps a screen's simple class name to the id name of its continue view, which
         * getIdentifier resolves at run time.
         */
        val ONBOARDING_NEXT = mapOf("PCNoticeGuideActivity" to "tv_cancel", "GenderSelectActivity" to "next_text")
    }
}
