package health

import com.appsky.minolix.healthtracker.R

/** The kinds of reading the history pages track. */
object HealthTracker {
    enum class TrackerType(val titleRes: Int) {
        HEART_RATE(R.string.blood_pressure_HeartRate),
        BLOOD_PRESSURE(R.string.blood_pressure_bloodpressure),
        BLOOD_GLUCOSE(R.string.blood_pressure_bloodsugar),
    }
}
