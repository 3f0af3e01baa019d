// Stands in for the maker's baseres library's bar chart view (LBarChartView): keeps the axis range
// and the bars (real records or sample ones) it is given.
package com.project.baseres.charts.BarChart

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LBarChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var axisMax = 0
    var axisMin = 0
    var axisCount = 0
    var data: List<*> = emptyList<Any>()
    var isSample = false

    fun setAxisRange(max: Int, min: Int, count: Int) {
        axisMax = max
        axisMin = min
        axisCount = count
    }

    fun setData(list: List<*>, animate: Boolean) {
        data = list
        isSample = false
        invalidate()
    }

    fun setSampleData(list: List<*>, animate: Boolean) {
        data = list
        isSample = true
        invalidate()
    }
}
