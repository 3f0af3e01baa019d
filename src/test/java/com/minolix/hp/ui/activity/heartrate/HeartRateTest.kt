package com.minolix.hp.ui.activity.heartrate

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import app.repository.BloodPressureLevels
import com.minolix.hp.ui.dialog.CommonBottomScrollListDialog
import com.minolix.hp.db.SQLDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aFingertipOnTheCameraGivesARecordThatKeepsItsState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowChoreographer.setPaused(true) // frames come only as the test moves the clock
        val measure = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        val camera = shadowOf(measure.camera)
        // the preview brightens and darkens 1.2 times a second (72 beats a minute), a frame every 50 ms
        var t = 0.0
        while (!measure.isFinishing && t < 40) {
            camera.invokePreviewCallback(ByteArray(96) { (128 + 20 * sin(2 * PI * 1.2 * t)).toInt().toByte() })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            t += 0.05
        }
        val details = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, shadowOf(measure).nextStartedActivity).setup().get()
        assertEquals("72", details.binding.tvBpm.text.toString())
        details.binding.attrView.binding.tvStatus.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        details.supportFragmentManager.executePendingTransactions()
        // the state list: choose "After exercise"
        val list = details.supportFragmentManager.fragments.filterIsInstance<CommonBottomScrollListDialog>().single()
        list.binding!!.wheelView.setDefaultValue("After exercise")
        list.binding!!.okView.performClick()
        assertEquals("After exercise", details.binding.attrView.binding.tvStatus.text.toString().substringAfter("State"))
        details.binding.btnSave.performClick()
        idleUntil { details.isFinishing }
        val saved = runBlocking { SQLDatabase.getInstance().heartRateDao().queryAllEffective() }.single()
        assertEquals(72, saved.bmpValue)
        assertEquals(BloodPressureLevels.Level.AFTER_EXERCISE.status, saved.bmpStatus)
    }

    @Test
    fun aDeniedCameraShowsThePermissionDialog() {
        val measure = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        assertEquals(Manifest.permission.CAMERA, shadowOf(measure).lastRequestedPermission.requestedPermissions.single())
        measure.onRequestPermissionsResult(HeartRateActivity.REQUEST_CAMERA, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(measure.supportFragmentManager.findFragmentByTag("CameraPermissionsDialog")!!.isAdded)
    }
}
