package events

import com.minolix.hp.ui.activity.main.MainActivity

/** The shown bottom tab was tapped again. */
data class TabReselectedEvent(val kind: MainActivity.ScreenKind)
