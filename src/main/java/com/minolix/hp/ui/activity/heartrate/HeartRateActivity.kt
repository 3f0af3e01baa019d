/*
 * Measures heart rate through the camera preview: after permission, onCameraPermissionGranted
 * opens the camera with the torch if supported, routes frames to onPreviewFrame and starts
 * HeartRateStartCoroutine. startMeasuring runs a 0 to 100 animator for MEASURE_MS while each
 * frame's mean brightness is appended to samples with its uptime; when the animator ends, bpmOf
 * turns the samples into a rate. A valid rate releases the camera and opens
 * HeartRateRecordDetailsActivity with it; otherwise tapping the tip retries. onPause releases the
 * camera and onResume reopens it.
 */
package com.minolix.hp.ui.activity.heartrate

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityHeartRateBinding
import com.minolix.hp.ui.base.ToolbarActivity
import heartrate.HeartRateProgressListener
import heartrate.HeartRateStartCoroutine
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Measures the heart rate with the camera: a fingertip over the lens and flash brightens and darkens
 * with each beat; the brightness of the preview frames over [MEASURE_MS] gives the beats per minute,
 * which then go to a new record's details.
 */
@Suppress("DEPRECATION")
class HeartRateActivity : ToolbarActivity<BaseViewModel, ActivityHeartRateBinding>(), Camera.PreviewCallback {
    enum class Source { HISTORY, BREATHE, FROM_MORE, MEASURE, HOME, DETAIL }

    companion object {
        /**
         * Also the animator's duration, so progress 0 to 100 spans the whole sampling window.
         */
        const val MEASURE_MS = 15_000L
        /**
         * Matched in onRequestPermissionsResult to pick out this request.
         */
        const val REQUEST_CAMERA = 1001
        private const val EXTRA_SOURCE = "heart_rate_source"

        fun start(context: Context, source: Source) {
            val intent = Intent(context, HeartRateActivity::class.java).putExtra(EXTRA_SOURCE, source.name)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Beats per minute in (time, brightness) samples: one beat per rise through the middle band. */
        fun bpmOf(samples: List<Pair<Long, Double>>): Int? {
            // Fewer than 10 samples give no rate.
            if (samples.size < 10) return null
            val values = samples.map { it.second }
            val min = values.minOrNull()!!
            val max = values.maxOrNull()!!
            // A brightness spread under 1.0 means no visible pulse.
            if (max - min < 1.0) return null
            val mean = values.average()
            // Hysteresis band: a sample must dip below mean minus 10% of the range and later rise
            // above mean plus 10% to count one beat; e.g. min 100, max 120, mean 110 gives band 2,
            // so a beat is a dip under 108 followed by a climb over 112.
            val band = (max - min) * 0.1
            val beats = ArrayList<Long>()
            var low = false
            samples.forEach { (time, value) ->
                if (value < mean - band) low = true
                if (low && value > mean + band) {
                    beats.add(time)
                    low = false
                }
            }
            // At least three beats are needed, giving two or more intervals.
            if (beats.size < 3) return null
            // Rate from the span between the first and last beats: 13 beats over 12,000 ms give 12
            // × 60000 / 12000 = 60 bpm.
            val bpm = ((beats.size - 1) * 60_000.0 / (beats.last() - beats.first())).roundToInt()
            // Rates outside 30 to 220 give null.
            return bpm.takeIf { it in 30..220 }
        }
    }

    val handler = Handler(Looper.getMainLooper())
    var camera: Camera? = null
        private set
    /**
     * Cleared at each start, filled by onPreviewFrame while measuring, and read by bpmOf when the
     * animator ends.
     */
    private val samples = ArrayList<Pair<Long, Double>>()
    private var animator: ValueAnimator? = null
    /**
     * false only for the first requestCamera call; the listener gets the old value before it is
     * set.
     */
    private var permissionTracked = false
    /**
     * Set only when onPause released an open camera, so onResume reopens it only in that case.
     */
    private var releasedOnPause = false

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_HeartMeasure))
        requestCamera()
    }

    fun requestCamera() {
        val listener = CameraPermissionListener(permissionTracked, this)
        permissionTracked = true
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: handled without a system prompt, passing false here against true
            // after a prompt.
            listener.onPermissionGranted(false)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass.
        if (requestCode != REQUEST_CAMERA) return
        val listener = CameraPermissionListener(true, this)
        // An empty result array, as when the request is interrupted, counts as denied.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(true)
        } else {
            listener.showPermissionDialog(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
        }
    }

    fun onCameraPermissionGranted() {
        // Keeps a second call, e.g. from onResume, from opening the camera twice; the coroutine
        // below still starts on every call.
        if (camera == null) {
            camera = try {
                Camera.open()
            } catch (e: RuntimeException) {
                null
            }
            camera?.let {
                try {
                    val parameters = it.parameters
                    if (parameters.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true) {
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                        it.parameters = parameters
                    }
                    // A texture not attached to any view gives the preview a target without
                    // showing it.
                    it.setPreviewTexture(SurfaceTexture(0))
                } catch (e: Exception) {
                    // the torch and the preview surface are best effort; frames still come
                }
                // The callback and preview start even when the torch or texture setup failed.
                it.setPreviewCallback(this)
                it.startPreview()
            }
        }
        lifecycleScope.launch { HeartRateStartCoroutine(this@HeartRateActivity).invoke(this) }
    }

    /**
     * True only while the animator runs; onPreviewFrame drops frames otherwise.
     */
    fun isMeasuring(): Boolean = animator?.isRunning == true

    fun startMeasuring() {
        samples.clear()
        // Each run replaces the previous animator.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = MEASURE_MS
            addUpdateListener(HeartRateProgressListener(this@HeartRateActivity))
            // doOnEnd also fires on cancel, which is why onPause and onDestroy remove the
            // listeners before cancelling.
            doOnEnd { finishMeasuring() }
            start()
        }
    }

    /** Shows the progress the animator has reached. */
    fun onProgressTick() {
        binding.tvProgress.text = "${binding.gradientProgress.progress}%"
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || !isMeasuring()) return
        // NV21: the first two thirds of a frame are its brightness plane
        val size = data.size * 2 / 3
        var sum = 0L
        // Masking with 0xFF reads the signed bytes as 0 to 255.
        for (i in 0 until size) sum += data[i].toInt() and 0xFF
        samples.add(SystemClock.uptimeMillis() to sum.toDouble() / size)
    }

    private fun finishMeasuring() {
        // The animator can end while the screen is going away; no result is shown then.
        if (isFinishing || isDestroyed) return
        val bpm = bpmOf(samples)
        if (bpm == null) {
            // no pulse in the frames: tapping the tip measures again
            binding.tvTip.setText(R.string.hrbg_measure_failed)
            // Retries only when not already measuring and the camera is still open.
            binding.tvTip.setOnClickListener { if (!isMeasuring() && camera != null) startMeasuring() }
            return
        }
        releaseCamera()
        HeartRateRecordDetailsActivity.startMeasured(this, bpm)
        finish()
    }

    private fun releaseCamera() {
        camera?.apply {
            // The callback is cleared, then the preview stopped, then the camera released; camera
            // is null afterwards either way.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onPause() {
        super.onPause()
        if (camera != null) {
            // Listeners are removed before cancel so the end callback does not grade the partial
            // samples.
            animator?.removeAllListeners()
            animator?.cancel()
            releaseCamera()
            releasedOnPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (releasedOnPause) {
            releasedOnPause = false
            // Reopens through the same path as a grant, so HeartRateStartCoroutine is launched
            // again.
            onCameraPermissionGranted()
        }
    }

    override fun onDestroy() {
        // As in onPause, listeners go first so cancelling does not run finishMeasuring on a dying
        // screen.
        animator?.removeAllListeners()
        animator?.cancel()
        releaseCamera()
        super.onDestroy()
    }
}
