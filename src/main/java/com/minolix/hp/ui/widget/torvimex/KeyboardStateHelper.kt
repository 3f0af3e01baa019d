package com.minolix.hp.ui.widget.torvimex

import android.app.Activity
import android.graphics.Rect

/**
 * Tells its listeners when the soft keyboard shows or hides, and its height: the part of the window
 * that the visible display frame leaves uncovered at the bottom, when larger than a sixth of it.
 */
class KeyboardStateHelper(private val activity: Activity) {
    fun interface Listener {
        fun onKeyboardStateChanged(visible: Boolean, keyboardHeightPx: Int)
    }

    val listeners: MutableList<Listener> = mutableListOf()
    private var visible = false
    private var height = 0

    fun checkKeyboardState() {
        val root = activity.window?.decorView ?: return
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val covered = (root.height - frame.bottom).coerceAtLeast(0)
        val nowVisible = root.height > 0 && covered > root.height / 6
        val nowHeight = if (nowVisible) covered else 0
        if (nowVisible != visible || nowHeight != height) {
            visible = nowVisible
            height = nowHeight
            listeners.toList().forEach { it.onKeyboardStateChanged(visible, height) }
        }
    }

    fun update() = checkKeyboardState()
}
