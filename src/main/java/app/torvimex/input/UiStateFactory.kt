/*
 * Function object that builds a new, empty TorviMexUiState on each call.
 */
package app.torvimex.input

internal object UiStateFactory : () -> TorviMexUiState {
    override fun invoke(): TorviMexUiState {
        return TorviMexUiState()
    }
}
