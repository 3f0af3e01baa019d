/*
 * Enumerates the four load-more states passed to LoadMoreView.convert.
 */
package adapter.loadmore

enum class LoadState {
    Complete,
    Loading,
    Fail,
    End,

}
