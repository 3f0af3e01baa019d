package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A circular progress view. */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs)
