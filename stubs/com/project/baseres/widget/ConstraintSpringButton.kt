// Stands in for the maker's baseres library's ConstraintSpringButton: a ConstraintLayout used as a button.
package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintSpringButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
