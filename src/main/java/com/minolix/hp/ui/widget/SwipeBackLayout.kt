package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A layout that its content can be swiped out of: a tap on it is a content click; a drag towards
 * its [Orientation] further than the finish proportion of its height finishes, a shorter one cancels.
 */
class SwipeBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class Orientation { TOP, BOTTOM }

    /** What the pop-ups hear: taps and swipe ends (each pop-up base listens to its own set). */
    interface SwipeBackListener {
        fun onContentClick() {}
        fun onSwipeCancel() {}
        fun onSwipeFinish(directly: Boolean) {}
        fun onSwipeBack(isFinish: Boolean) {}
        fun onSwipeStart() {}
        fun onSwipeEnd() {}
    }

    private var listener: SwipeBackListener? = null
    private var changeAlpha = true
    private var finishProportion = 0.5f
    private var orientation = Orientation.TOP
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    fun setSwipeBackListener(listener: SwipeBackListener) { this.listener = listener }
    fun setChangeAlpha(change: Boolean) { changeAlpha = change }
    fun setFinishHeightProportion(proportion: Float) { finishProportion = proportion }
    fun setOrientation(orientation: Orientation) { this.orientation = orientation }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = event.rawY; dragging = false }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - downY
                if (!dragging && abs(dy) > touchSlop) { dragging = true; listener?.onSwipeStart() }
                if (dragging) {
                    translationY = if (orientation == Orientation.TOP) minOf(0f, dy) else maxOf(0f, dy)
                    if (changeAlpha && height > 0) alpha = 1f - abs(translationY) / height
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) {
                    if (event.actionMasked == MotionEvent.ACTION_UP) listener?.onContentClick()
                    return true
                }
                dragging = false
                listener?.onSwipeEnd()
                if (abs(translationY) >= height * finishProportion) {
                    listener?.onSwipeFinish(true)
                    listener?.onSwipeBack(true)
                } else {
                    translationY = 0f
                    alpha = 1f
                    listener?.onSwipeCancel()
                }
            }
        }
        return true
    }
}
