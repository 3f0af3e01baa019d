/*
 * Wraps a caller-chosen target as an androidx Observer; kind decides whether each value is
 * forwarded to a plain callback or dismisses a fragment's loading dialog.
 */
package torvimex.listeners

import androidx.lifecycle.Observer
import app.ui.binding.LoadingDialogManager
import com.frame.mvvm.base.fragment.BaseVmFragment

@Suppress("UNCHECKED_CAST")
class EventObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // kind selects which wrapped callback receives the value
        when (kind) {
            // Kinds 0 through 11 all cast target to a one-argument function and forward the value
            // unchanged.
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            2 -> (target as (Any?) -> Unit).invoke(value)
            3 -> (target as (Any?) -> Unit).invoke(value)
            4 -> (target as (Any?) -> Unit).invoke(value)
            5 -> (target as (Any?) -> Unit).invoke(value)
            6 -> (target as (Any?) -> Unit).invoke(value)
            7 -> (target as (Any?) -> Unit).invoke(value)
            8 -> (target as (Any?) -> Unit).invoke(value)
            9 -> (target as (Any?) -> Unit).invoke(value)
            10 -> (target as (Any?) -> Unit).invoke(value)
            11 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                // Any other kind ignores the value entirely and needs target to be a
                // BaseVmFragment, whose loading dialog is then dismissed.
                val fragment = target as BaseVmFragment<*, *>
                with(LoadingDialogManager) { fragment.dismissFragmentLoading() }
            }
        }
    }
}
