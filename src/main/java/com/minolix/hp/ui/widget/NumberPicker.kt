package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A picker of numbers: the framework's wheel of numbers between a minimum and a maximum. */
class NumberPicker(context: Context, attrs: AttributeSet?) : android.widget.NumberPicker(context, attrs)
