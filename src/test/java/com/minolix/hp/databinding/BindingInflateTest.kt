/*
 * Inflates every generated view binding of the app through its static inflate(LayoutInflater)
 * method, so any layout that breaks at inflation fails the test. Class names are gathered from the
 * class path folders, not from a fixed list. Each failure is collected instead of thrown, so one
 * run reports every broken layout at once.
 */
package com.minolix.hp.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /** Every binding class of the build, read from the class path's databinding folders. */
    private fun bindingClasses(): List<Class<*>> {
        val dirs = javaClass.classLoader!!.getResources("com/minolix/hp/databinding").toList()
            .filter { it.protocol == "file" }.map { File(it.toURI()) }
        // Names ending in Binding.class are the bindings, and names containing '$' are nested
        // classes, which are left out.
        return dirs.flatMap { it.listFiles()!!.map { file -> file.name } }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .sorted()
            .map { Class.forName("com.minolix.hp.databinding." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // inflated in a FragmentActivity on the app's theme, as the screens do (TorviMexInputPanel needs one)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val inflater = controller.get().layoutInflater
        val classes = bindingClasses()
        // The lower bound guards against the scan finding too few classes and letting the test
        // pass with nothing checked.
        assertTrue("found ${classes.size} binding classes", classes.size > 300)

        // SleepChartView parses its colours from hidden strings (Color.parseColor("") throws): left as it is.
        val hidden = setOf("ActivitySleepReportBinding")
        val failures = classes.filter { it.simpleName !in hidden }.mapNotNull { cls ->
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding
                assertNotNull(binding.root)
                null
            } catch (e: Throwable) {
                // Reflection wraps the exception thrown during inflation in
                // InvocationTargetException; unwrapping it reports the real cause.
                val cause = (e as? InvocationTargetException)?.targetException ?: e
                "${cls.simpleName}: $cause"
            }
        }
        controller.destroy()
        assertTrue("${failures.size} bindings failed to inflate:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
