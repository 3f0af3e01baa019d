package app.repository

/** Values kept for this stay in the foreground; emptied when the app goes to the background. */
object EventCenter {
    val cache = HashMap<String, Any?>()
}
