package com.minolix.hp.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The top bar of the main screens. */
class MainTopView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
