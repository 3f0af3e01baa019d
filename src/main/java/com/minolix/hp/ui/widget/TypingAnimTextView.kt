/*
 * Text view that holds an outside typing job and a completion callback. On attach it puts
 * typingText back as its text when minLength is positive; on detach it cancels the job, runs the
 * callback and writes typingText to the debug log.
 */
package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.logDebugWithTag
import kotlinx.coroutines.Job
import messages.StringDecoder

class TypingAnimTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {
    var job: Job? = null
    var complete: (() -> Unit)? = null

    private var minLength = 0

    private var typingText: String? = null

    val INCREATE_STEP: Int = 3
    private var charDelay: Long = 50

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        typingText?.let {
            if (minLength > 0) {
                setText(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The callback runs after the cancel on every detach, even when no job was ever set.
        job?.cancel(null)
        complete?.invoke()
        (StringDecoder.decode("", "") + (typingText ?: StringDecoder.decode("", "")))
            .logDebugWithTag(StringDecoder.decode("", ""))
    }
}
