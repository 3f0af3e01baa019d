package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** An avatar drawn from a name's first character. */
class CharAvatarView(context: Context, attrs: AttributeSet?) : View(context, attrs)
