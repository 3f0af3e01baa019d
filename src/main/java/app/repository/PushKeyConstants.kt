package app.repository

/** The kinds of in-app message a launch may carry (the splash passes them on to the main screen). */
enum class PushKeyConstants {
    NONE, CAMPAIGN, SILENT, HOROSCOPE;

    /** The kind's key in intents. */
    val key: String get() = name
}
