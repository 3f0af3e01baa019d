package listeners

/** Told by NewsWebView of its page's loading progress and when the page's title has come. */
interface RewardHolder {
    fun onProgress(progress: Int)

    fun isReady()
}
