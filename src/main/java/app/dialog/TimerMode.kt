package app.dialog

/** The sleep timer's choices: off, or stop the sounds after 15, 30 or 60 minutes. */
enum class TimerMode { OFF, MINUTES_15, MINUTES_30, MINUTES_60 }
