package breathe

import androidx.annotation.StringRes
import com.appsky.minolix.healthtracker.R
import com.tencent.mmkv.MMKV
import messages.StringDecoder
import prefs.PrefsHelper

/**
 * The breathing exercise: its two patterns (balance: in 4 s, out 6 s; relax: in 4 s, hold 7 s,
 * out 8 s), the session lengths, the phase sounds, and the user's switches (kept in MMKV).
 */
object BreatheConfig {
    /** A sound of the exercise; [id] is its type in the backend's sound list and its file index. */
    enum class BreatheSound(val id: Int) { START(0), INHALE(1), EXHALE(2), HOLD(3), OVER(4) }

    enum class PatternType(@StringRes val labelRes: Int) {
        PATTERN_A(R.string.breathe_pattern_balance),
        PATTERN_B(R.string.breathe_pattern_relax),
    }

    /** A session length: [labelRes] is its minutes as shown; the cycles of each pattern fill it. */
    enum class LevelType(val labelRes: Int, val cyclesA: Int, val cyclesB: Int) {
        EASY(1, 6, 3),
        MEDIUM(3, 18, 9),
        HARD(5, 30, 16),
    }

    enum class BreathePhaseA(val duration: Int, @StringRes val textRes: Int, val sound: BreatheSound) {
        INHALE(4, R.string.breathe_inhale, BreatheSound.INHALE),
        EXHALE(6, R.string.breathe_exhale, BreatheSound.EXHALE),
    }

    enum class BreathePhaseB(val duration: Int, @StringRes val textRes: Int, val sound: BreatheSound) {
        INHALE(4, R.string.breathe_inhale, BreatheSound.INHALE),
        HOLD(7, R.string.breathe_hold, BreatheSound.HOLD),
        EXHALE(8, R.string.breathe_exhale, BreatheSound.EXHALE),
    }

    private fun store(): MMKV = PrefsHelper.mmkv ?: MMKV.defaultMMKV()

    var currentMode: PatternType = PatternType.PATTERN_A

    var soundOn: Boolean = store().decodeBool(StringDecoder.decode("", ""), true)
    var vibrationOn: Boolean = store().decodeBool(StringDecoder.decode("", ""), true)
    var screenOn: Boolean = store().decodeBool(StringDecoder.decode("", ""), true)

    fun defaultPattern(): PatternType = currentMode
}
