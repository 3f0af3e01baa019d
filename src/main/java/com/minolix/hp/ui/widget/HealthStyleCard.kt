package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The healthy lifestyle card. */
class HealthStyleCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
