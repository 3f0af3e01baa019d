package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** An arc progress bar in colours: [ColorArcProgressUpdater] moves [currentValue] and its share of [maxValue]. */
class ColorArcProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField var currentValue = 0f
    @JvmField var maxValue = 1f
    @JvmField var progressRatio = 0f
}
