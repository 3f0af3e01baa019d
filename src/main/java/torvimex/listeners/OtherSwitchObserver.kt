/*
 * Dispatches each observed value by the switch code. Codes 0 to 8 cast onResult to a one-argument
 * function and call it with the value. Any other code treats onResult as a BaseVmActivity and
 * dismisses its loading dialog.
 */
package torvimex.listeners

import androidx.lifecycle.Observer
import app.ui.binding.LoadingDialogManager
import com.frame.mvvm.base.activity.BaseVmActivity

class OtherSwitchObserver(private val switch: Int, val onResult: Any) : Observer<Any?> {


    override fun onChanged(it: Any?) {
        // All nine numbered branches behave alike, so switch 0 and switch 8 both hand the value
        // straight to the callback.
        when (switch) {
            0 -> {
                // An onResult that is not a one-argument function throws ClassCastException here,
                // on emission rather than at construction.
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            1 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            2 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            3 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            4 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            5 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            6 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            7 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            8 -> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            else -> {
                val activity = onResult as BaseVmActivity<*>
                // In this branch the value decides nothing. Whether it is true, false or null, the
                // dialog is dismissed, but a non-Boolean value throws at this cast.
                val isLoading = it as Boolean?
                with(LoadingDialogManager) { activity.dismissLoading() }
            }
        }
    }
}
