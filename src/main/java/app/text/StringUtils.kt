package app.text

object StringUtils {
    /** The placement id the ad SDK keys an ad form by: the first of its configured ad unit ids. */
    fun toPlacementId(ids: Array<out String>): String = ids.firstOrNull() ?: ""
}
