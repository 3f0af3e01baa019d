package app.ui.binding

import android.util.Log

fun String.logDebug(tag: String) {
    // Debug output is switched off, nothing is logged here.
}

fun String.logError(tag: String) {
    Log.e(tag, this)
}
/**
 * Only error() reaches Log.e, because logDebug does nothing.
 */
fun String.debug(
    tag: String = "PressureLog",
) {
    logDebug(tag)
}

fun String.error(tag: String = "PressureLog") {
    logError(tag)
}
