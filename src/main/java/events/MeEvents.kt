package events

/** The app's language was set to [code] (after an account is deleted, the current one is posted again). */
class LanguageEvent(val code: String)

/** The user's profile (sign-in, power) changed; the Me tab shows it again. */
class ProfileChangedEvent

/** Whether the Me tab's version item shows its red dot (a newer version is out). */
class VersionRedEvent(val redDot: Boolean)
