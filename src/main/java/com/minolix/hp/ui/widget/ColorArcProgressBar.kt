package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** An arc progress bar in colours. */
class ColorArcProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs)
