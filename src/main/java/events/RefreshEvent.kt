package events

/** The day's steps were saved; the step screen reloads what it shows. */
class RefreshEvent
