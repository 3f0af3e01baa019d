package torvimex.listeners

import android.view.View
import common.NewsSelector

class HeaderHeightUpdater(
    private val headerView: View,
    private val headerState: NewsSelector
) : Runnable {
    override fun run() {
        headerState.value = headerView.height / 2f
    }
}
