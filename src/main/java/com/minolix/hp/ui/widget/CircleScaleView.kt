package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A circular scale. */
class CircleScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs)
