/*
 * Keeps a daily step count in the SQLDatabase step table while the service runs. Construction
 * launches checkDate and then initSensorManager. initSensorManager uses a step counter, else a
 * step detector, else the accelerometer through StepData. Step-detector events raise stepCount and
 * call the member postRefreshStep, which writes today's row when the count differs from
 * lastSavedSteps and then posts a RefreshEvent. The companion fields are shared across instances:
 * instance is the live service, lastDate is the day of the last reset and lastSavedSteps is the
 * last count written.
 */
package app.step

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import app.settings.SettingsStore
import app.ui.binding.CoroutineScopes
import app.ui.binding.logDebug
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.StepEntity
import kotlinx.coroutines.launch
import messages.AlertBuilder
import messages.StringDecoder
import pedometer.StepData
import util.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date

class StepCountService : Service() {
    val context: Context get() = this
    val logTag = StringDecoder.decode("", "")
    var sensorManager: SensorManager? = null
    var stepData: StepData? = null
    var sensorListener: SensorEventListener? = null
    /**
     * Holds the steps for the current day. checkDate reloads it from the stored row, and the
     * step-detector listener adds one for each step event.
     */
    var stepCount = 0
    var registered = false
    var baseline = 0
    /**
     * Holds the count stored for the day when checkDate last reset, or 0 if no row existed then.
     */
    var initialStepCount = 0

    companion object {
        @JvmField
        var instance: StepCountService? = null
        @JvmField
        var lastDate = ""
        @JvmField
        var lastSavedSteps = 0
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(sensorListener)
        instance = null
    }

    /**
     * Runs at construction, before onCreate sets instance. The work is only launched here and is
     * not awaited.
     */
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
        // A reset happens when the decoded value equals the formatted current date, or when
        // lastDate differs from today(). For example, a lastDate from yesterday makes this true
        // and reloads today's count.
        if (resetValue == currentDate || lastDate != today()) {
            CoroutineScopes.ioScope.launch {
                postRefreshStep()

                lastDate = today()
                stepCount = 0
                // The query and the insert share one transaction, so the day's row is created only
                // when it is absent. For example, a stored row with step 120 sets initialStepCount
                // and stepCount to 120. With no row, a row with 0 is inserted and both become 0.
                SQLDatabase.getInstance().runInTransaction(Runnable {
                    val dao = SQLDatabase.getInstance().stepDao()
                    val saved = dao.query(lastDate)
                    if (saved == null) dao.insertOrUpdate(StepEntity(lastDate, 0, DateFormatter.dayTime(System.currentTimeMillis())))
                    initialStepCount = saved?.step ?: 0
                    stepCount = initialStepCount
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
            // A set sensorManager makes later calls do nothing, so a second listener is not
            // registered.
            if (sensorManager == null) {
                // An exception from the lookup or the registration is caught with no action. If
                // the registration throws, sensorManager stays set without a listener.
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
        // This is reached only after sensorManager is assigned; otherwise the !! calls throw.
        val stepCounterSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val stepDetectorSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

        if (stepCounterSensor != null) {
            // 使用 STEP_COUNTER
            StringDecoder.decode("", "")
            // The step counter is preferred. The listener is kept in sensorListener so that
            // onDestroy can unregister it.
            sensorManager!!.registerListener(
                StateSelectListener(this).also { sensorListener = it },
                stepCounterSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else if (stepDetectorSensor != null) {
            // 使用 STEP_DETECTOR
            StringDecoder.decode("", "")
            sensorManager!!.registerListener(
                object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {
                        (StringDecoder.decode("", "") + event.timestamp).logDebug(logTag)
                        // Only events whose first value is 1 add a step. Every event still saves
                        // its timestamp and runs the save check.
                        if (event.values[0] == 1F) {
                            stepCount++
                        }
                        SettingsStore.saveStepTimestamp(event.timestamp)
                        postRefreshStep()
                        (StringDecoder.decode("", "") + stepCount).logDebug(logTag)
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                    }
                }.also { sensorListener = it },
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
        (StringDecoder.decode("", "") + stepCount).logDebug(logTag)
        // Unchanged counts cause no database write and no broadcast. For example, stepCount 42
        // with lastSavedSteps 41 stores 42. A second call at 42 returns here.
        if (stepCount == lastSavedSteps) {
            StringDecoder.decode("", "").logDebug(logTag)
            return
        }
        lastSavedSteps = stepCount
        CoroutineScopes.ioScope.launch {
            // lastSavedSteps is read when this transaction runs on the io scope, not when the
            // coroutine is launched.
            SQLDatabase.getInstance().runInTransaction(Runnable {
                SQLDatabase.getInstance().stepDao()
                    .insertOrUpdate(StepEntity(today(), lastSavedSteps, DateFormatter.dayTime(System.currentTimeMillis())))
                CoroutineScopes.mainScope.launch {
                    // The qualified name reaches the top-level function. Unqualified, the call
                    // would resolve to this member method.
                    app.step.postRefreshStep()
                }
            })
        }
    }

    /**
     * Counts steps from accelerometer readings through StepData, with its baseline set to the
     * current stepCount and its steps and times cleared.
     */
    fun startTracking() {
        stepData = StepData()
        stepData!!.baseline = stepCount
        stepData!!.steps = 0
        stepData!!.startTime = 0L
        stepData!!.lastTime = 0L
        stepData!!.reset()
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // The registration result is only logged. On false, no step source is active.
        val result: Boolean =
            sensorManager!!.registerListener(
                stepData!!.listener.also { sensorListener = it },
                sensor,
                SensorManager.SENSOR_DELAY_UI
            )
        stepData!!.callback = {
        }
        if (result) {
            StringDecoder.decode("", "").logDebug(logTag)
        } else {
            StringDecoder.decode("", "").logDebug(logTag)
        }
    }

}
