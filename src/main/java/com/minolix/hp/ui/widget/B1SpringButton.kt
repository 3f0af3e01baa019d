package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text button. */
class B1SpringButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
