/*
 * Runnable that stores half the header view's height in a shared FloatRef, which
 * TorviMexScrollListener reads.
 */
package torvimex.listeners

import android.view.View
import kotlin.jvm.internal.Ref

class HeaderHeightUpdater(
    private val headerView: View,
    private val headerState: Ref.FloatRef
) : Runnable {
    override fun run() {
        // A header 400 px tall stores 200f.
        headerState.element = headerView.height / 2f
    }
}
