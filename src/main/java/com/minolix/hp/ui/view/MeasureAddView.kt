package com.minolix.hp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** The home screen's panel for adding a measurement. */
class MeasureAddView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /** Folds the panel away. */
    fun hide() {
        visibility = View.GONE
    }
}
