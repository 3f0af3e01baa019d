package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A picker of numbers. */
class NumberPicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
