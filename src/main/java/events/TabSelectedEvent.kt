package events

import com.minolix.hp.ui.activity.main.MainActivity

/** A bottom tab was selected. */
data class TabSelectedEvent(val kind: MainActivity.ScreenKind)
