/*
 * Checks that the history screen drops its state filter when a record is saved in a different
 * state. One RESTING record is stored, the history is filtered to RESTING, and that record is
 * opened and its state changed to "After exercise". The history must then show every state again
 * with the changed record. Each test closes the database and clears its static holder in @After.
 */
package com.minolix.hp.ui.activity.heartrate

import android.os.Looper
import app.repository.BloodPressureLevels.Level.AFTER_EXERCISE
import app.repository.BloodPressureLevels.Level.RESTING
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.activity.result.HeartRateResultActivity
import com.minolix.hp.ui.dialog.CommonBottomScrollListDialog
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.tapRow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeartRateHistoryFilterTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aRecordSavedInAnotherStateClearsTheHistorysStateFilter() {
        runBlocking {
            // The record uses `cid` 5, 70 bpm, the RESTING state and a fixed timestamp.
            SQLDatabase.getInstance().heartRateDao().insertOrUpdate(arrayOf(HeartRateEntity(cid = 5, bmpValue = 70, bmpStatus = RESTING.status, addTimeStamp = 1000)))
        }
        val history = Robolectric.buildActivity(HeartRateHistoryActivity::class.java).setup().get()
        // The filter is set directly and `refresh` reloads the list with it applied.
        history.selectedLevel = RESTING
        history.refresh()
        // Two items means the single record plus one other item. The record is at position 1,
        // which is the row tapped below.
        idleUntil { history.adapter.data.size == 2 }
        val details = history.opens(HeartRateRecordDetailsActivity::class.java) { history.binding.rvHistory.tapRow(1) }
        // The details screen fills its status text after loading, so the test waits for the text
        // to end with the stored state.
        idleUntil { details.binding.attrView.binding.tvStatus.text.endsWith("Resting") }
        details.binding.attrView.binding.tvStatus.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the idle, the pending transaction is run so that the bottom list dialog is
        // attached before it is looked up.
        details.supportFragmentManager.executePendingTransactions()
        val list = details.supportFragmentManager.fragments.filterIsInstance<CommonBottomScrollListDialog>().single()
        // `setDefaultValue` selects "After exercise" on the wheel, and OK applies it to the record
        // on screen.
        list.binding!!.wheelView.setDefaultValue("After exercise")
        list.binding!!.okView.performClick()
        details.opens(HeartRateResultActivity::class.java) { details.binding.btnSave.performClick() }
        // the save reports the changed record; the history, filtered to another state, shows every state again
        idleUntil { history.selectedLevel == null && history.adapter.data.getOrNull(1)?.record?.bmpStatus == AFTER_EXERCISE.status }
        assertNull(history.selectedLevel)
        assertEquals(AFTER_EXERCISE.status, history.adapter.data[1].record!!.bmpStatus)
    }
}
