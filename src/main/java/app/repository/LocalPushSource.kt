package app.repository

import android.content.Context
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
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

    /** Each level's colour, in level order (the result screen's level bar). */
    val progressData: Map<Level, Int> = Level.values().associateWith { it.color }

    /** Each level's explanation: its title and the texts shown one after another on later results. */
    val explanations: Map<Level, Pair<Int, List<Int>>> = mapOf(
        Level.LOW to (Level.LOW.nameRes to listOf(R.string.result_explain_low)),
        Level.NORMAL to (Level.NORMAL.nameRes to listOf(R.string.result_explain_normal)),
        Level.ELEVATED to (Level.ELEVATED.nameRes to listOf(R.string.result_explain_elevated)),
        Level.STAGE_1 to (Level.STAGE_1.nameRes to listOf(R.string.result_explain_stage_1)),
        Level.STAGE_2 to (Level.STAGE_2.nameRes to listOf(R.string.result_explain_stage_2)),
        Level.CRISIS to (Level.CRISIS.nameRes to listOf(R.string.result_explain_crisis))
    )

    /** The text at a level's place on the level bar. */
    fun getDetails(context: Context, level: Level): String = getLevelName(context, level)

    /** Counts the kept readings: high (stage 1 and above), normal (normal, elevated) and low. */
    suspend fun loadIndexData(open: Boolean): PushCandidate {
        val levels = SQLDatabase.getInstance().bloodPressureDao().queryAllEffective().map { evaluate(it).first }
        val high = levels.count { it >= Level.STAGE_1 }
        val low = levels.count { it == Level.LOW }
        return PushCandidate(levels.size, high, levels.size - high - low, low)
    }
}
