// Stands in for MagicIndicator's IPagerTitleView (net.lucode.hackware, not served): the name the tab item views implement.
package navigator

typealias Selectable = adapter.PagerTitle
