package app.repository

/** What a measurement reminder or retention notification is about (values added as their callers come in). */
enum class MeasureType {
    PRESSURE, HEART_RATE, SUGAR, NONE, TAKE_REMIND, MEASURE_HOME, MEASURE_RECORD, STEP, WATER, SLEEP, SLEEP_RECORD, WEATHER;

    /** The kind's key in intents and stored settings. */
    val key: String get() = name
}
