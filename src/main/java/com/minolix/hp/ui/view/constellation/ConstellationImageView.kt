package com.minolix.hp.ui.view.constellation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The image of a constellation. */
class ConstellationImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
