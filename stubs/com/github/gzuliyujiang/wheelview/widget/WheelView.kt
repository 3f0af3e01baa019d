// Stands in for gzuliyujiang's WheelPicker WheelView (not served): a wheel of items.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WheelView(context: Context, attrs: AttributeSet?) : View(context, attrs)
