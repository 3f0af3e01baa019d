package scroll

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.ui.adapter.BaseDataAdapter

/** Runs for each row on screen once a list stops: loads its ad, and rebinds a row whose video should restart. */
class ScrollCallback(
    private val onRebindView: ((pos: Int) -> Unit)?,
    private val adapter: BaseDataAdapter<*>,
    private val recyclerView: RecyclerView,
    private val shouldRefreshVideo: ((pos: Int, holder: BaseViewHolder) -> Boolean)?
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.preloadAd(position, recyclerView)
        val holder = recyclerView.findViewHolderForLayoutPosition(position) as? BaseViewHolder ?: return
        if (shouldRefreshVideo?.invoke(position, holder) == true) onRebindView?.invoke(position)
    }
}
