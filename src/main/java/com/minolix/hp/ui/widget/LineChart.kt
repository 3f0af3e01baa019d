package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A line chart. */
class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs)
