/*
 * Turns a BinaryCallback into one Boolean lambda call: onTrue passes true, onFalse passes false.
 */
package ads.core

import app.callback.ResultCallbacks.BinaryCallback

class BoolCallbackAdapter(
    val callback: (Boolean) -> Unit
) : BinaryCallback {
    override fun onTrue() {
        callback(true)
    }

    override fun onFalse() {
        callback(false)
    }
}
