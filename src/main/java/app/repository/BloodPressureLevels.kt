package app.repository

import androidx.annotation.StringRes
import com.appsky.minolix.healthtracker.R

/**
 * Heart rate rules (the callers name them after blood pressure): the state a measurement is taken
 * in and the grade of a beats-per-minute value in that state.
 */
object BloodPressureLevels {
    /** Colours of the grades: slow, normal, fast. */
    val colors = listOf(0xFF3D7BFF.toInt(), 0xFF34C759.toInt(), 0xFFE53935.toInt())

    /** The state a measurement is taken in; [status] is what a record keeps. */
    enum class Level(val status: Int, @StringRes val textRes: Int) {
        GENERAL(0, R.string.hrbg_state_default),
        RESTING(1, R.string.hrbg_state_resting),
        AFTER_EXERCISE(2, R.string.hrbg_state_exercise);

        val kind: Int get() = status

        companion object {
            fun of(status: Int): Level = values().firstOrNull { it.status == status } ?: GENERAL
        }
    }

    /** Grade of a value; [range] is the state's normal range in beats per minute. */
    class Grade(@StringRes val text: Int, val color: Int, val range: Pair<Int, Int>)

    /** Normal range: 60..100 bpm, up to 150 after exercise. */
    fun normalRange(status: Int): Pair<Int, Int> =
        if (Level.of(status) == Level.AFTER_EXERCISE) 60 to 150 else 60 to 100

    fun levelOf(status: Int, bpm: Int): Grade {
        val range = normalRange(status)
        return when {
            bpm < range.first -> Grade(R.string.blood_pressure_low1, colors[0], range)
            bpm > range.second -> Grade(R.string.blood_pressure_High1, colors[2], range)
            else -> Grade(R.string.blood_pressure_normal, colors[1], range)
        }
    }
}
