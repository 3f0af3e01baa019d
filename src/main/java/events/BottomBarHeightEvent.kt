package events

/** The main screen's bottom bar height, for pages that pad above it. */
data class BottomBarHeightEvent(val height: Int)
