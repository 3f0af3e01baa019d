package com.minolix.hp.ui.widget.dream

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The dream entry of the home screen. */
class DreamView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
