package app.ui

/** Levels of the app's log (PressureLog). */
enum class LogLevel { D, I, E }
