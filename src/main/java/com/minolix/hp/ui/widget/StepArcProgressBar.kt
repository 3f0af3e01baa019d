package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The arc that shows the day's steps against the goal. */
class StepArcProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Steps shown, the goal, and their ratio (the arc's share). */
    @JvmField var currentValue = 0f
    @JvmField var maxValue = 1f
    @JvmField var progressRatio = 0f
}
