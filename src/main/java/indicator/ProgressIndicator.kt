package indicator

import android.app.Activity
import androidx.core.view.WindowCompat

/** The status bar's icon colour of a screen: dark icons on a light screen. */
object ProgressIndicator {
    fun setLightMode(activity: Activity, darkIcons: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = darkIcons
    }
}
