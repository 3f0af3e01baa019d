// Stands in for MagicIndicator's IPagerTitleView (net.lucode.hackware, not served), under the name the app imports.
package adapter

/** A tab's title view: told when its tab is selected or left. */
interface PagerTitle {
    fun select()

    fun deselect()

    fun onOffset(offset: Float, up: Boolean) {}

    fun onSettle(offset: Float, up: Boolean) {}
}
