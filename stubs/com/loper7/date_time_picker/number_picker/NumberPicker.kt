// Stands in for loper7's date_time_picker NumberPicker (not served): one wheel of a date/time picker.
package com.loper7.date_time_picker.number_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class NumberPicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
