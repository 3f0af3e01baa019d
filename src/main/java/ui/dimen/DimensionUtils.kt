/*
 * Converts between dp and pixels using the display density, rounding to the nearest integer by
 * adding 0.5 before truncating.
 */
package ui.dimen

import android.content.Context

/**
 * At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so the result is 28 px.
 */
fun Context.dpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.pxToDp(px: Float): Int {
    return (px / resources.displayMetrics.density + 0.5f).toInt()
}
