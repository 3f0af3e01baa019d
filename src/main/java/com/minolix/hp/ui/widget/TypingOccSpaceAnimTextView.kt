package com.minolix.hp.ui.widget

import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.Job

class TypingOccSpaceAnimTextView protected constructor() : AppCompatTextView(null) {
    var job: Job? = null
    var complete: (() -> Unit)? = null

    val INCREATE_STEP: Int
        get() = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        complete?.invoke()
    }
}
