// Stands in for the maker's baseres library's bar chart view (LBarChartView).
package com.project.baseres.charts.BarChart

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LBarChartView(context: Context, attrs: AttributeSet?) : View(context, attrs)
