/*
 * Prepares a view that is not attached to any window for drawing by measuring it and placing it at
 * the origin at its measured size. snapshotByRecyclerView calls it for each offscreen item and
 * ignores the result.
 */
package app.capture

import android.view.View

/**
 * 按 exactWidth 或 view 自身 layoutParams 中的固定宽高测量并布局 view
 *
 * @return 测量布局成功返回 true，出现异常返回 false
 */
fun measureAndLayout(view: View, exactWidth: Int): Boolean {
    try {
        val layParams = view.layoutParams
        var widthSpec: Int = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        //设置高度的mode为UNSPECIFIED的等同于wrap_content
        var heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // A zero or negative exactWidth leaves the width unbounded.
        if (exactWidth > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(exactWidth, View.MeasureSpec.EXACTLY)
        }
        if (layParams != null) {
            val layWidth = layParams.width
            val layHeight = layParams.height
            // MATCH_PARENT and WRAP_CONTENT are negative, so only pixel sizes pass; width 300 with
            // WRAP_CONTENT height fixes only the width.
            if (layWidth > 0 && layHeight > 0) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(layWidth, View.MeasureSpec.EXACTLY)
                heightSpec = View.MeasureSpec.makeMeasureSpec(layHeight, View.MeasureSpec.EXACTLY)
            } else if (layWidth > 0) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(layWidth, View.MeasureSpec.EXACTLY)
            } else if (layHeight > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(layHeight, View.MeasureSpec.EXACTLY)
            }
        }
        view.measure(widthSpec, heightSpec)
        view.layout(
            0, 0, view.measuredWidth,
            view.measuredHeight
        )
    } catch (ignore: Exception) {
        // Exceptions from measure or layout are swallowed and reported as false.
        return false
    }
    return true
}
