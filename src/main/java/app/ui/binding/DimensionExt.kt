/*
 * Converts dp to pixels through a Context or a View, and reads the screen width from the system
 * display metrics.
 */
package app.ui.binding

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment

fun Context.dpToPx(dp: Int): Int {
    // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.625 is 26.25 + 0.5 =
    // 26.75, which gives 26 px.
    return try {
        (
            dp * resources.displayMetrics.density + 0.5f
        ).toInt()
    } catch (e: Exception) {
        0
    }
}
fun View.dpToPx(dp: Int): Int {
    return try {
        (
            dp * resources.displayMetrics.density + 0.5f
        ).toInt()
    } catch (e: Exception) {
        0
    }
}

fun Context.screenWidth(): Int {
    // System metrics are read, so the receiver does not affect the result.
    return Resources.getSystem().displayMetrics.widthPixels
}
fun Fragment.screenWidthOf(): Int {
    return Resources.getSystem().displayMetrics.widthPixels

}
