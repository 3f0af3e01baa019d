package inputpanel

/** Lets a screen block touches on the chat input panel while it is busy. */
fun interface UiProxy {
    fun isBlocking(): Boolean
}
