/*
 * Turns an app bar's offset changes into three states and reports each change once.
 */
package appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Reports when an app bar becomes fully expanded, fully collapsed, or in between. */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Because it starts at IDLE, a first in-between offset is not reported.
     */
    private var current = State.IDLE

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets grow negative while the bar collapses: with a scroll range of 300, an offset
            // of -300 is collapsed.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != current) {
            current = state
            onStateChanged(appBarLayout, state)
        }
    }
}
