/*
 * Runs heart rate measurement end to end: camera frames fed at a set pulse give 72 bpm, two
 * readings are saved from the home card, and the history lists them newest first. One reading's
 * state is then changed and the other is deleted. The database holds the results between steps,
 * and `kept()` reads its effective records as value and state pairs. Other tests check the camera
 * permission denial path and that pausing releases the camera while resuming measures again.
 */
package com.minolix.hp.ui.activity.heartrate

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import app.repository.BloodPressureLevels.Level.AFTER_EXERCISE
import app.repository.BloodPressureLevels.Level.GENERAL
import app.repository.BloodPressureLevels.Level.RESTING
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.result.HeartRateResultActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.fragment.home.HomeFragment
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import com.minolix.hp.ui.tapRow
import com.minolix.hp.ui.dialog.CommonBottomScrollListDialog
import com.minolix.hp.db.SQLDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class HeartRateTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Opens the state list from the status text, picks `state` on the wheel and confirms. The
     * status text reads "State" followed by the chosen name, which the assert checks.
     */
    private fun HeartRateRecordDetailsActivity.choose(state: String) {
        binding.attrView.binding.tvStatus.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        supportFragmentManager.executePendingTransactions()
        val list = supportFragmentManager.fragments.filterIsInstance<CommonBottomScrollListDialog>().single()
        list.binding!!.wheelView.setDefaultValue(state)
        list.binding!!.okView.performClick()
        assertEquals(state, binding.attrView.binding.tvStatus.text.toString().substringAfter("State"))
    }

    /**
     * Reads the effective records on a blocking call as value and state pairs, so saves and
     * deletes can be compared as sets or lists.
     */
    private fun kept() = runBlocking { SQLDatabase.getInstance().heartRateDao().queryAllEffective() }.map { it.bmpValue to it.bmpStatus }

    @Test
    fun fromTheHomeCardTwoMeasurementsAreKeptListedOneChangesItsStateTheOtherIsDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = mainScreen()
        val head = main.shownTab<HomeFragment>().headBinding
        ShadowChoreographer.setPaused(true) // frames come only as the test moves the clock
        fun measure(): HeartRateRecordDetailsActivity {
            val measure = main.opens(HeartRateActivity::class.java) { head.viewHeart.tvMeasure.performClick() }
            val camera = shadowOf(measure.camera)
            // the preview brightens and darkens 1.2 times a second (72 beats a minute), a frame every 50 ms
            var t = 0.0
            // The loop feeds at most 40 simulated seconds and stops as soon as the measure screen
            // finishes on its own.
            while (!measure.isFinishing && t < 40) {
                // Each frame is 96 bytes, all set to 128 + 20·sin(2π·1.2·t), so the value swings
                // between 108 and 148 as t advances.
                camera.invokePreviewCallback(ByteArray(96) { (128 + 20 * sin(2 * PI * 1.2 * t)).toInt().toByte() })
                // The looper clock moves 50 ms per frame, matching the 0.05 step of `t`.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                t += 0.05
            }
            // This is the screen started once measuring ends, and it must report 72 bpm.
            return measure.opens(HeartRateRecordDetailsActivity::class.java).also { assertEquals("72", it.binding.tvBpm.text.toString()) }
        }
        // The first reading is set to "After exercise" and saved, and only closes its details
        // screen. The second is saved with its default state and opens the result screen.
        measure().apply { choose("After exercise"); binding.btnSave.performClick(); idleUntil { isFinishing } }
        val result = measure().let { it.opens(HeartRateResultActivity::class.java) { it.binding.btnSave.performClick() } }
        // The second reading's default state is GENERAL, as the set check shows.
        assertEquals(setOf(72 to AFTER_EXERCISE.status, 72 to GENERAL.status), kept().toSet())

        // the result's records icon opens the history: both records, newest first
        val history = result.opens(HeartRateHistoryActivity::class.java) {
            result.toolbarBinding.toolbar.menu.performIdentifierAction(result.toolbarBinding.toolbar.menu.getItem(0).itemId, 0)
        }
        idleUntil { history.adapter.data.size == 3 }
        // Past the first item, GENERAL (the later save) comes before AFTER_EXERCISE, so row 2 is
        // the "After exercise" record.
        assertEquals(listOf(GENERAL.status, AFTER_EXERCISE.status), history.adapter.data.drop(1).map { it.record!!.bmpStatus })
        val changed = history.opens(HeartRateRecordDetailsActivity::class.java) { history.binding.rvHistory.tapRow(2) }
        idleUntil { changed.binding.attrView.binding.tvStatus.text.endsWith("After exercise") }
        changed.choose("Resting")
        changed.opens(HeartRateResultActivity::class.java) { changed.binding.btnSave.performClick() }
        assertEquals(setOf(72 to RESTING.status, 72 to GENERAL.status), kept().toSet())

        // the save reloads the history: the edited record (saved now) comes first
        idleUntil { history.adapter.data.getOrNull(1)?.record?.bmpStatus == RESTING.status }
        val deleted = history.opens(HeartRateRecordDetailsActivity::class.java) { history.binding.rvHistory.tapRow(2) }
        deleted.binding.tvDelete.performClick()
        deleted.supportFragmentManager.executePendingTransactions()
        // Delete asks first: the confirm dialog's OK is tapped, and the delete happens only then.
        deleted.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().requireView().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        idleUntil { deleted.isFinishing }
        assertEquals(listOf(72 to RESTING.status), kept())
    }

    @Test
    fun aDeniedCameraShowsThePermissionDialog() {
        val main = mainScreen()
        val measure = main.opens(HeartRateActivity::class.java) { main.shownTab<HomeFragment>().headBinding.viewHeart.tvMeasure.performClick() }
        // Without a granted camera, opening the screen requests the CAMERA permission alone. The
        // denial is fed back with `REQUEST_CAMERA`, and the dialog tagged
        // "CameraPermissionsDialog" must then be added.
        assertEquals(Manifest.permission.CAMERA, shadowOf(measure).lastRequestedPermission.requestedPermissions.single())
        measure.onRequestPermissionsResult(HeartRateActivity.REQUEST_CAMERA, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(measure.supportFragmentManager.findFragmentByTag("CameraPermissionsDialog")!!.isAdded)
    }

    @Test
    fun leavingTheMeasureScreenReleasesTheCameraAndComingBackMeasuresAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(HeartRateActivity::class.java).setup()
        assertTrue(screen.get().isMeasuring())
        // Pausing sets `camera` to null, and resuming creates it again with measuring back on.
        screen.pause()
        assertNull(screen.get().camera)
        screen.resume()
        assertNotNull(screen.get().camera)
        assertTrue(screen.get().isMeasuring())
    }
}
