package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout that its content can be swiped out of. */
class SwipeBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
