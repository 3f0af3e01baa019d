/*
 * Number and Float helpers that convert dp to pixels, drop a trailing ".0" from text and round
 * half-up to a given number of decimals.
 */
package app.ui.binding

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal

fun Number.toPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics,
    )
}

fun Float.trimTrailingZero():String{
    return if(this.toString().endsWith(".0")){
        this.toString().replace(".0", "")
    }else {
        this.toString()
    }
}
fun Float.roundFloat(x: Int): Float {
    return try {
        // With x = 2, 2.345f rounds to 2.35; NaN or infinity throws inside BigDecimal and yields
        // 0.
        BigDecimal(this.toDouble()).setScale(x, BigDecimal.ROUND_HALF_UP).toDouble().toFloat()
    }catch (exception:Exception){
        0f
    }
}
