/*
 * Load-more view whose convert does nothing for any load state.
 */
package adapter.loadmore

import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class DefaultLoadMoreView : LoadMoreView() {
    override fun convert(holder: BaseViewHolder, loadState: LoadState) {}

}
