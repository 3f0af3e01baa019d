package app.consent

/** Whether a consent request is running, and the consent value the CMP last stored. */
object ConsentState {
    @Volatile
    var isRequesting = false

    var consentString: String? = null
}
