package events

import com.minolix.hp.ui.activity.main.MainActivity

/** Asks the main screen to show a tab (and a sub-tab). */
data class EventSubscriber(val kind: MainActivity.ScreenKind, val tab: MainActivity.ScreenTab? = null)
