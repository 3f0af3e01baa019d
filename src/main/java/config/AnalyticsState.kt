package config

/** The app's analytics and remote-config state. */
object AnalyticsState {
    /**
     * Told when the user is logged in at start (InitJob). The remote configuration it would
     * refresh is not in the first commit, so there is nothing to refresh yet.
     */
    fun onLogin() {}
}
