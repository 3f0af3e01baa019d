package torvimex.listeners

import androidx.activity.result.c_2
import androidx.lifecycle.Observer
import app.ui.binding.LoadingDialogManager
import com.frame.mvvm.base.fragment.BaseVmFragment

@Suppress("UNCHECKED_CAST")
class EventObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // kind selects which wrapped callback receives the value
        when (kind) {
            0 -> c_2.j("", "", target as (Any?) -> Unit, value)
            1 -> c_2.j("", "", target as (Any?) -> Unit, value)
            2 -> c_2.j("", "", target as (Any?) -> Unit, value)
            3 -> c_2.j("", "", target as (Any?) -> Unit, value)
            4 -> c_2.j("", "", target as (Any?) -> Unit, value)
            5 -> c_2.j("", "", target as (Any?) -> Unit, value)
            6 -> c_2.j("", "", target as (Any?) -> Unit, value)
            7 -> c_2.j("", "", target as (Any?) -> Unit, value)
            8 -> c_2.j("", "", target as (Any?) -> Unit, value)
            9 -> c_2.j("", "", target as (Any?) -> Unit, value)
            10 -> c_2.j("", "", target as (Any?) -> Unit, value)
            11 -> c_2.j("", "", target as (Any?) -> Unit, value)
            else -> {
                val fragment = target as BaseVmFragment<*, *>
                LoadingDialogManager.dismissFragmentLoading(fragment)
            }
        }
    }
}
