// Stands in for loper7's date_time_picker NumberPicker (not served): one wheel of a date/time picker, shown as the
// framework's NumberPicker (its items and the current choice).
package com.loper7.date_time_picker.number_picker

import android.content.Context
import android.util.AttributeSet

class NumberPicker(context: Context, attrs: AttributeSet?) : android.widget.NumberPicker(context, attrs)
