package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.minolix.hp.ui.adapter.BaseDataAdapter

/**
 * @Description 设置窗口全屏/取消全屏，必要时通过 [SystemBarsAttachListener] 处理附加到窗口前的场景。
 */
fun  Window.setFullscreen(fullscreen : Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        if (fullscreen) {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
    }
    /**
     * setDecorFitsSystemWindows
     * true,View consume system window
     * false,View not consume system window
     */
    WindowCompat.setDecorFitsSystemWindows(this, !(fullscreen))
    /**
     * transparent the status bar and navigation bar
     */
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT

    val view = decorView
    if (ViewCompat.isAttachedToWindow(view)) {
        val windowInsetsControllerCompat =
            ViewCompat.getWindowInsetsController(this.decorView)
        if (windowInsetsControllerCompat == null) {
            return
        }
        /**
         * hide or show the status bar
         */
        if (fullscreen) {
            //please hide navigation bar if you want
            windowInsetsControllerCompat.hide(
                WindowInsetsCompat.Type.statusBars()
            )
            windowInsetsControllerCompat.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            //please show navigation bar if you want
            windowInsetsControllerCompat.show(
                WindowInsetsCompat.Type.statusBars()
            )
        }
    } else {
        view.addOnAttachStateChangeListener(SystemBarsAttachListener(view, this, fullscreen, false))
    }
}

fun Context.dpToPx(dpValue: Int): Int {
    return  (dpValue * this.resources.displayMetrics.density + 0.5f).toInt()
}
fun View.viewDpToPx(dpValue: Int): Int {
    try {
      return  (dpValue * this.resources.displayMetrics.density + 0.5f).toInt()
    }catch (e: Exception){
       return 0
    }
}
fun Fragment.fragmentDpToPx(dpValue: Int): Int {
    try {
        return  (dpValue * this.resources.displayMetrics.density + 0.5f).toInt()
    }catch (e: Exception){
        return 0
    }
}
fun Context.getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Loads the ads of the rows of [adapter] that [recyclerView] shows (a list inside a scroll view gets no scroll of its own). */
fun reportVisibleItems(recyclerView: RecyclerView, adapter: BaseDataAdapter<*>) {
    for (i in 0 until recyclerView.childCount) {
        adapter.preloadAd(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)), recyclerView)
    }
}
