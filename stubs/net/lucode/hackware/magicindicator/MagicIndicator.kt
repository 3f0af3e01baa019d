// Stands in for MagicIndicator (net.lucode.hackware, not served): the pager's tab indicator, a FrameLayout.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MagicIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
