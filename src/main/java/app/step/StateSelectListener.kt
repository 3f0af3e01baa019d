package app.step

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.settings.SettingsStore

/**
 * The step counter's listener. The counter counts since the device started: its first reading is the [service]'s
 * baseline, and the day's steps are those saved before ([StepCountService.initialStepCount]) plus the rise since.
 */
class StateSelectListener(private val service: StepCountService) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val counter = event.values[0].toInt()
        if (service.baseline == 0 || counter < service.baseline) service.baseline = counter
        service.stepCount = service.initialStepCount + counter - service.baseline
        SettingsStore.saveStepTimestamp(event.timestamp)
        service.postRefreshStep()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
