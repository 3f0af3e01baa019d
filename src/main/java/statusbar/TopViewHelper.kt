package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat

/** Lays screens out under a transparent status bar and keeps their top views below it. */
object TopViewHelper {
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Draws the activity's content behind a transparent status bar. */
    fun setupTopBar(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Puts [view] below the status bar by its top margin, plus [extra] pixels. */
    fun applyTopBarMargin(view: View, extra: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = statusBarHeight(view.context) + extra
            view.layoutParams = it
        }
    }

    /** Pads [target] by the status bar height once [view] is attached. */
    class PaddingOnAttachListener(private val view: View, private val target: View, private val extra: Int) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
            target.setPadding(target.paddingLeft, statusBarHeight(target.context) + extra, target.paddingRight, target.paddingBottom)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
