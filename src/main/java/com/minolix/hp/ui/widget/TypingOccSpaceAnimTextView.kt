/*
 * Text view that holds an outside animation job and a completion callback; each detach cancels the
 * job and then runs the callback, so the callback fires whether or not the animation had finished.
 */
package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.Job

class TypingOccSpaceAnimTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var job: Job? = null
    var complete: (() -> Unit)? = null

    /**
     * The getter always returns 0.
     */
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
