/*
 * Checks that the heart rate guide's start button shows a dialog and that its positive button
 * opens the measure screen while the guide itself finishes.
 */
package com.minolix.hp.ui.activity.heartrate

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.minolix.hp.ui.opens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HeartRateGuidTest {
    @Test
    fun theGuideStartButtonAsksThenOpensTheMeasureScreen() {
        val guide = Robolectric.buildActivity(HeartRateGuidActivity::class.java).setup().get()
        val measure = guide.opens(HeartRateActivity::class.java) {
            guide.binding.tvStart.performClick()
            // Idling lets the dialog be shown, so `getLatestDialog` returns it inside the block
            // that `opens` watches for the started screen.
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(guide.isFinishing)
        measure.finish()
    }
}
