/*
 * Routes each observed value by the switch code. Codes 0 to 11 call onResult as a one-argument
 * function with the value. Any other code only casts onResult to BaseVmActivity and drops the
 * value.
 */
package torvimex.listeners

import androidx.lifecycle.Observer
import com.frame.mvvm.base.activity.BaseVmActivity

class SwitchObserver(private val switch: Int, val onResult: Any) : Observer<Any?> {


    override fun onChanged(it: Any?) {
        // All twelve numbered branches behave identically, so switch 5 and switch 11 both pass the
        // value straight to the callback.
        when (switch) {
            0 -> {
                // The function-type cast runs on every emission, so an onResult that is not a
                // one-argument function throws ClassCastException here.
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            1-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            2-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            3-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            4-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            5-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            6-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            7-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            8-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            9-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            10-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            11-> {
                val result = onResult as (Any?) -> Unit
                result.invoke(it)
            }
            else -> {
                // The cast still runs even though the value is dropped. A non-activity onResult
                // therefore throws ClassCastException on each emission under an unlisted code.
                val activity = onResult as BaseVmActivity<*>
                // 网络状态变化时无需额外处理
            }
        }
    }
}
