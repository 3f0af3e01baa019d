package app.repository

import androidx.annotation.StringRes
import com.appsky.minolix.healthtracker.R
import prefs.PrefsHelper
import kotlin.math.roundToInt

/**
 * Blood glucose rules: the measuring states a record is taken in, the two units (values are kept
 * in mg/dL; 1 mmol/L = 18 mg/dL) and the grade of a value in its state.
 */
object BloodGlucoseLevels {
    private const val UNIT_KEY = "blood_glucose_unit"
    const val MGDL_PER_MMOL = 18f

    /** The measuring state a record is taken in; [level] is what a record keeps. */
    enum class Level(val level: Int, @StringRes val textRes: Int) {
        DEFAULT(0, R.string.hrbg_state_default),
        FASTING(1, R.string.hrbg_state_fasting),
        BEFORE_MEAL(2, R.string.hrbg_state_before_meal),
        AFTER_MEAL(3, R.string.hrbg_state_after_meal);

        companion object {
            fun of(level: Int): Level = values().firstOrNull { it.level == level } ?: DEFAULT
        }
    }

    enum class UnitType(val label: String) { MG_DL("mg/dL"), MMOL_L("mmol/L") }

    /** Grade of a value: below [Grade.LOW]'s bound is low, above the state's upper bound is high. */
    enum class Grade(@StringRes val textRes: Int, val color: Int) {
        LOW(R.string.blood_pressure_low1, 0xFF3D7BFF.toInt()),
        NORMAL(R.string.blood_pressure_normal, 0xFF34C759.toInt()),
        HIGH(R.string.blood_pressure_High1, 0xFFE53935.toInt())
    }

    /** The unit values are shown and entered in, as chosen in the unit screen. */
    var unit: UnitType
        get() = UnitType.values().getOrNull(PrefsHelper.getInt(UNIT_KEY, UnitType.MG_DL.ordinal, true)) ?: UnitType.MG_DL
        set(value) { PrefsHelper.mmkv?.encode(UNIT_KEY, value.ordinal) }

    /** Normal range in mg/dL for a state: 70..99 fasting or before a meal, 70..139 otherwise. */
    fun normalRange(level: Level): IntRange = when (level) {
        Level.FASTING, Level.BEFORE_MEAL -> 70..99
        else -> 70..139
    }

    fun grade(level: Int, mgdl: Float): Grade {
        val range = normalRange(Level.of(level))
        return when {
            mgdl < range.first -> Grade.LOW
            mgdl > range.last -> Grade.HIGH
            else -> Grade.NORMAL
        }
    }

    /** A value entered in [from] as mg/dL. */
    fun toMgdl(value: Float, from: UnitType): Float =
        if (from == UnitType.MMOL_L) value * MGDL_PER_MMOL else value

    object Converter {
        /** A kept mg/dL value shown in [to] (the chosen unit when null): mmol/L with one decimal. */
        fun convert(mgdl: Float, to: UnitType?): Pair<Number, UnitType> {
            val target = to ?: unit
            return if (target == UnitType.MMOL_L) {
                Pair((mgdl / MGDL_PER_MMOL * 10).roundToInt() / 10f, target)
            } else {
                Pair((mgdl * 10).roundToInt() / 10f, target)
            }
        }
    }

    /** What runs on the main thread once a save has been written. */
    fun interface EventTracker {
        fun onComplete()
    }

    fun complete(tracker: EventTracker) = tracker.onComplete()
}
