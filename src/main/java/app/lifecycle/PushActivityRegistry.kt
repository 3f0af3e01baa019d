package app.lifecycle

/** The class names of the screens opened from notifications. */
object PushActivityRegistry {
    var activityNames: Array<String> = arrayOf()
}
