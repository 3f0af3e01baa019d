package messages

/**
 * The one class behind the code's hidden strings (its callers pass an encoded text and a key).
 * It decodes nothing: it returns the text it is given.
 */
object StringDecoder {
    @JvmStatic
    fun decode(text: String, key: String): String = text
}
