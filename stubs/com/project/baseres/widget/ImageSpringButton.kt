// Stands in for the maker's baseres library's ImageSpringButton: an image view used as a button.
package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ImageSpringButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
