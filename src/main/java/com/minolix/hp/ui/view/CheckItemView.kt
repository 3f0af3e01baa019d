package com.minolix.hp.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** One checkable item (heart rate, pressure, sugar) of a list. */
class CheckItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
