/*
 * Checks the step goal screen. Tapping a goal row stores it in SettingsStore.dailyStepGoal, and a
 * newly built screen marks that row as checked. The height field turns a lone "." into "0".
 */
package com.minolix.hp.ui.activity.step

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepSetTest {
    /**
     * Finds the one row whose tv_step text equals step. The RecyclerView is measured and laid out
     * at 1000 × 5000 px so its rows exist as children without a window.
     */
    private fun StepSetActivity.row(step: Int): View {
        val list = binding.recyclerTarget
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_step)!!.text.toString() == "$step" }
    }

    @Test
    fun theChosenStepGoalIsKeptAndCheckedWhenTheScreenOpensAgain() {
        val screen = Robolectric.buildActivity(StepSetActivity::class.java).setup().get()
        screen.row(10000).performClick()
        assertEquals(10000, SettingsStore.dailyStepGoal)
        val again = Robolectric.buildActivity(StepSetActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.row(10000).findViewById<View>(R.id.iv_check)!!.visibility)
        // 6000 is another row, so only the chosen row shows its check.
        assertEquals(View.INVISIBLE, again.row(6000).findViewById<View>(R.id.iv_check)!!.visibility)
    }

    @Test
    fun aLoneDecimalSeparatorTypedAsTheHeightReadsAsNought() {
        val screen = Robolectric.buildActivity(StepSetActivity::class.java).setup().get()
        screen.binding.etHeight.setText(".")
        // Reading the text right after setText shows that the field applies the change at once.
        assertEquals("0", screen.binding.etHeight.text.toString())
    }
}
