package events

/** Posted when a page of the articles tab has loaded fresh content: [index] is its place in the tab's top bar. */
data class CountEvent(val index: Int)
