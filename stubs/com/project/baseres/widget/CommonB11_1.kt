// Stands in for the maker's baseres library's CommonB11_1: the image view the app's switch and check marks show in.
package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CommonB11_1(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
