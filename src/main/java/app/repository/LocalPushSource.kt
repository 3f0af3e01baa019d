package app.repository

import android.content.Context
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.BloodPressureEntity

/** Blood pressure levels of a reading. */
object LocalPushSource {
    /** A level with its systolic range ([lower], [upper]) in mmHg, its colour and its name. */
    enum class Level(val lower: Int, val upper: Int, val color: Int, val nameRes: Int) {
        LOW(40, 90, 0xFF4C9BF5.toInt(), R.string.pressure_level_low),
        NORMAL(90, 120, 0xFF3CC48A.toInt(), R.string.pressure_level_normal),
        ELEVATED(120, 130, 0xFFF2C94C.toInt(), R.string.pressure_level_elevated),
        STAGE_1(130, 140, 0xFFF59A3D.toInt(), R.string.pressure_level_stage_1),
        STAGE_2(140, 180, 0xFFEB5757.toInt(), R.string.pressure_level_stage_2),
        CRISIS(180, 300, 0xFFB0243B.toInt(), R.string.pressure_level_crisis)
    }

    /** The level of a reading: the higher of the levels its systolic and diastolic values reach. */
    fun evaluate(entity: BloodPressureEntity): Pair<Level, Int> {
        val sys = entity.contract
        val dia = entity.diastole
        val level = when {
            sys > 180 || dia > 120 -> Level.CRISIS
            sys >= 140 || dia >= 90 -> Level.STAGE_2
            sys >= 130 || dia >= 80 -> Level.STAGE_1
            sys >= 120 -> Level.ELEVATED
            sys < 90 || dia < 60 -> Level.LOW
            else -> Level.NORMAL
        }
        return level to level.color
    }

    fun getLevelAndColor(entity: BloodPressureEntity): Pair<Level, Int> = evaluate(entity)

    fun getLevelName(context: Context, level: Level): String = context.getString(level.nameRes)
}
