/*
 * Base for screens that supply a layout resource and a setUp step, with a context assigned after
 * construction.
 */
package app.base

import android.content.Context
import androidx.annotation.LayoutRes

abstract class BaseScreen<T>() {

    lateinit var context: Context

    abstract fun setUp()
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Both lists are created on first access without synchronization, so they are meant for a
     * single thread.
     */
    val items: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }
    val rows: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

}
