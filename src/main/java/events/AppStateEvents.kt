package events

/** Posted when the app comes back to the foreground. */
class AppForegroundEvent

/** Posted when the app goes to the background. */
class AppBackgroundEvent
