package entry

/** Where Health Connect's screen was opened from: inside the app (back to it), or on the way to the main screen. */
enum class EntryType { DEFAULT, GUIDE }
