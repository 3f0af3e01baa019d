package app.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.settings.SettingsStore
import app.ui.binding.CoroutineScopes
import app.ui.binding.logDebug
import com.minolix.hp.db.SQLDatabase
import kotlinx.coroutines.launch
import messages.AlertBuilder
import messages.StringDecoder
import pedometer.StepData
import java.text.SimpleDateFormat
import java.util.Date

class StepCountService(val context: Context) {
    val logTag = StringDecoder.decode("", "")
    var sensorManager: SensorManager? = null
    var stepData: StepData? = null
    var stepCount = 0
    var registered = false
    var baseline = 0
    var initialStepCount = 0

    companion object {
        @JvmField
        var instance: StepCountService? = null
        @JvmField
        var lastDate = ""
        @JvmField
        var lastSavedSteps = 0
    }

    init {
        StringDecoder.decode("", "")
        CoroutineScopes.mainScope.launch {
            checkDate()
            initSensorManager()
        }
    }

    fun checkDate() {
        val resetValue = StringDecoder.decode("", "")
        if (sensorManager == null) {
            initSensorManager()
        }
        val currentDate =
            SimpleDateFormat(StringDecoder.decode("", "")).format(java.util.Date())
        if (resetValue == currentDate || lastDate != today()) {
            CoroutineScopes.mainScope.launch {
                postRefreshStep()

                lastDate = today()
                stepCount = 0
                SQLDatabase.getInstance().runInTransaction(Runnable {
                })
            }
        }
    }

    fun today(): String {
        val now = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat(StringDecoder.decode("", ""))
        return sdf.format(now)
    }

    fun initSensorManager() {
        if (AlertBuilder.hasPermission(context, StringDecoder.decode("", ""))) {
            if (sensorManager == null) {
                try {
                    sensorManager = if (sensorManager != null) {
                        null
                    } else {
                        context.getSystemService(StringDecoder.decode("", "")) as SensorManager
                    }
                    registerSensorListener()
                } catch (e: Exception) {
                }
            }
        }
    }

    fun registerSensorListener() {
        val stepCounterSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val stepDetectorSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

        if (stepCounterSensor != null) {
            // 使用 STEP_COUNTER
            StringDecoder.decode("", "")
            sensorManager!!.registerListener(
                StateSelectListener(this),
                stepCounterSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else if (stepDetectorSensor != null) {
            // 使用 STEP_DETECTOR
            StringDecoder.decode("", "")
            sensorManager!!.registerListener(
                object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {
                        logDebug(StringDecoder.decode("", "") + event.timestamp, logTag)
                        if (event.values[0] == 1F) {
                            stepCount++
                        }
                        SettingsStore.saveStepTimestamp(event.timestamp)
                        postRefreshStep()
                        logDebug(StringDecoder.decode("", "") + stepCount, logTag)
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                    }
                },
                stepDetectorSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else {
            // 如果两种计步器都不可用，使用加速度计模拟计步器
            StringDecoder.decode("", "")
            startTracking()
        }
    }

    fun postRefreshStep() {
        if (sensorManager == null) {
            initSensorManager()
        }
        logDebug(StringDecoder.decode("", "") + stepCount, logTag)
        if (stepCount == lastSavedSteps) {
            logDebug(StringDecoder.decode("", ""), logTag)
            return
        }
        lastSavedSteps = stepCount
        CoroutineScopes.mainScope.launch {
            SQLDatabase.getInstance().runInTransaction(Runnable {
                CoroutineScopes.mainScope.launch {
                    app.step.postRefreshStep()
                }
            })
        }
    }

    fun startTracking() {
        stepData = StepData()
        stepData!!.baseline = stepCount
        stepData!!.steps = 0
        stepData!!.startTime = 0L
        stepData!!.lastTime = 0L
        stepData!!.reset()
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val result: Boolean =
            sensorManager!!.registerListener(
                stepData!!.listener,
                sensor,
                SensorManager.SENSOR_DELAY_UI
            )
        stepData!!.callback = {
        }
        if (result) {
            logDebug(StringDecoder.decode("", ""), logTag)
        } else {
            logDebug(StringDecoder.decode("", ""), logTag)
        }
    }

}
