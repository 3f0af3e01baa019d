package app.privacy

/**
 * Hands the consent step's result to [callback] once: after [dispatchReady] (the caller goes on by
 * itself because ads may already be requested) later results are dropped.
 */
class ConsentCallbackWrapper(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    private var dispatched = false

    fun dispatchReady() {
        dispatched = true
    }

    override fun invoke(canRequestAds: Boolean) {
        if (dispatched) return
        dispatched = true
        callback(canRequestAds)
    }
}
