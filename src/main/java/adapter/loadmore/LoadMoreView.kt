/*
 * Abstract base whose subclasses implement convert for a holder and LoadState.
 */
package adapter.loadmore

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreView {
    abstract fun convert(holder: BaseViewHolder, loadState: LoadState)

}
