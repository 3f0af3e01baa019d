package listeners

/** Told by NewsWebView how far its content scrolled (new top minus old top, in px). */
fun interface CityDefaults {
    fun onScrolled(dy: Int)
}
