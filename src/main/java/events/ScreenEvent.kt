package events

import com.minolix.hp.ui.activity.main.MainActivity

/** Asks the main screen for a screen-wide step (a tab, the update check). */
data class ScreenEvent(val screen: MainActivity.ScreenKind, val param: Any? = null)
