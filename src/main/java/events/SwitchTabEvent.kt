package events

import com.minolix.hp.ui.activity.main.MainActivity

/** Asks the main screen to show a page's sub-tab. */
data class SwitchTabEvent(val page: MainActivity.Page, val tab: MainActivity.ArticleTab)
