package remote

/** Told once the remote config is ready (fetched, or its defaults in force). */
fun interface AnalyticsListener {
    fun onReady()
}
