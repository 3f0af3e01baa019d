/*
 * Applies system-bar visibility to a window once a view is attached, for views that are not yet
 * attached when the request is made. On attach it removes itself, gets the insets controller from
 * the window's decor view, and hides or shows the status bar. The navigation bar is changed only
 * when hideNavigationBar is set.
 */
package app.ui

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * @Description View 附加到窗口后设置系统栏（状态栏/导航栏）显隐。
 */
class SystemBarsAttachListener(
    private val view: View,
    private val window: Window,
    private val hideSystemBars: Boolean,
    private val hideNavigationBar: Boolean
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first makes this a one-shot listener, so if no controller is found
        // below, nothing is retried.
        view.removeOnAttachStateChangeListener(this)

        val windowInsetsControllerCompat =
            ViewCompat.getWindowInsetsController(window.decorView)
        if (windowInsetsControllerCompat == null) {
            return
        }

        if (hideSystemBars) {
            windowInsetsControllerCompat.hide(
                WindowInsetsCompat.Type.statusBars()
            )
            if (hideNavigationBar) {
                windowInsetsControllerCompat.hide(
                    WindowInsetsCompat.Type.navigationBars()
                )
            }
            // Hidden bars reappear briefly on a swipe from the edge, then hide again.
            windowInsetsControllerCompat.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            windowInsetsControllerCompat.show(
                WindowInsetsCompat.Type.statusBars()
            )
            if (hideNavigationBar) {
                windowInsetsControllerCompat.show(
                    WindowInsetsCompat.Type.navigationBars()
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
