package common

/** Punctuation the views put between a name and its value. */
object Symbols {
    const val COLON = ":"
}
