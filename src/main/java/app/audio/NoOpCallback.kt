package app.audio

/** Completion callback that does nothing. */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
