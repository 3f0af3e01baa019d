package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that crops its image. */
class ImageViewCrop(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
