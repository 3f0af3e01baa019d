package com.minolix.hp.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The sleep sounds' play controls. */
class PlayControlView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
