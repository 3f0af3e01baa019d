/*
 * Contract for a component that can be enabled and reports string pairs through a callback.
 */
package app.util

interface ConfigListener {
    fun setCallback(callback: (Pair<String, String>) -> Unit)
    fun setEnabled(enabled: Boolean)
}
