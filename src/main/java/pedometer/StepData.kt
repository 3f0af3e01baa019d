package pedometer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.sqrt

/**
 * Steps from the accelerometer, for devices without a step sensor: a step is a rise of the acceleration's size
 * above [THRESHOLD], at least [MIN_INTERVAL_NS] after the last one; each step is counted and passed to [callback].
 */
class StepData {
    var baseline = 0
    var steps = 0
    var startTime = 0L
    var lastTime = 0L
    var callback: (Int) -> Unit = {}
    private var above = false

    fun reset() {
        above = false
    }

    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            val isAbove = sqrt(x * x + y * y + z * z) > THRESHOLD
            if (isAbove && !above && event.timestamp - lastTime >= MIN_INTERVAL_NS) {
                if (startTime == 0L) startTime = event.timestamp
                lastTime = event.timestamp
                steps++
                callback(baseline + steps)
            }
            above = isAbove
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    companion object {
        const val THRESHOLD = 11.5f
        const val MIN_INTERVAL_NS = 250_000_000L
    }
}
