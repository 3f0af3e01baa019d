package com.minolix.hp.ui.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A wheel of values to pick from. */
class PickerView(context: Context, attrs: AttributeSet?) : View(context, attrs)
