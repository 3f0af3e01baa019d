package statusbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.binding.dpToPx

/** The status bar's height and the top padding views take under it. */
object TopViewHelper {
    /** The status bar's height in px (0 where the system names none). */
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Once [view] is attached, gives [target] a top padding of [extraDp] plus the status bar's
     * height, and stops listening.
     */
    class PaddingOnAttachListener(
        private val view: View,
        private val target: ViewGroup,
        private val extraDp: Int,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
            target.setPadding(
                target.paddingLeft,
                target.context.dpToPx(extraDp) + statusBarHeight(target.context),
                target.paddingRight,
                target.paddingBottom,
            )
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
