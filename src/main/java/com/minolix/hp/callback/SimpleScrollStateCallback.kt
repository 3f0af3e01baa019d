package com.minolix.hp.callback

import androidx.recyclerview.widget.RecyclerView

/** Scroll listeners that refresh a [ScrollStateListener] whenever the list comes to rest. */
object SimpleScrollStateCallback {
    fun newScrollCallback(listener: ScrollStateListener): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) listener.refresh()
            }
        }
}
