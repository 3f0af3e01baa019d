// Stands in for the maker's baseres library's BoldTextView: a text view whose text is bold.
package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

class BoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
