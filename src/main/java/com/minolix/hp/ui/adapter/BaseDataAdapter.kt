/*
 * Base multi-type list adapter that registers placeholder layouts for native ad rows and fixed
 * layouts for "more", "add" and divider rows, and fills the ad rows with native ads as they come
 * into view. preloadAd checks that a row is an ad type and that its rl_ad container is visible and
 * untagged, tags it, and then calls loadNativeAd. loadNativeAd passes the container to AdManager
 * together with an AdLoadCallback, which resizes, collapses or refreshes that row as ad events
 * arrive. The tag on rl_ad is the shared state that stops duplicate requests, and clearAdTag
 * resets it. In vertical linear lists, ad rows start collapsed in onCreateDefViewHolder until an
 * ad count is reported.
 */
package com.minolix.hp.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.listener.AdInteractionAdapter
import app.ads.AdManager
import time.Clock
import util.DateFormatter
import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import app.ui.binding.debug
import scroll.ScrollCallback
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.minolix.hp.callback.ScrollStateListener
import com.minolix.hp.callback.SimpleScrollStateCallback
import com.minolix.hp.model.DataType
import messages.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.LinkedBlockingDeque

abstract class BaseDataAdapter<T : ItemTypeProvider> :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>() {
    /**
     * Maps DataType ordinals, which serve as item view types, to placeholder layouts. Some pairs
     * share a layout: AD1 and AD1_2, AD3 and AD3_1, AD4_1 and AD4_2, AD16 and AD16_BPM. The key
     * set also drives isAdPosition, so a new ad type has to be added both here and in
     * toNativeViewType.
     */
    private val layoutByType = mapOf(
        DataType.AD1.ordinal to R.layout.layout_native_1_placeholder,
        DataType.AD1_2.ordinal to R.layout.layout_native_1_placeholder,
        DataType.AD1_BG.ordinal to R.layout.layout_native_1_bg_placeholder,
        DataType.AD2.ordinal to R.layout.layout_native_2_placeholder,
        DataType.AD3.ordinal to R.layout.layout_native_3_placeholder,
        DataType.AD3_1.ordinal to R.layout.layout_native_3_placeholder,
        DataType.AD4.ordinal to R.layout.layout_native_4_placeholder,
        DataType.AD4_1.ordinal to R.layout.layout_native_4_1_placeholder,
        DataType.AD4_2.ordinal to R.layout.layout_native_4_1_placeholder,
        DataType.AD5.ordinal to R.layout.layout_native_5_placeholder,
        DataType.AD6.ordinal to R.layout.layout_native_6_placeholder,
        DataType.AD9.ordinal to R.layout.layout_native_9_placeholder,
        DataType.AD9_1.ordinal to R.layout.layout_native_9_1_placeholder,
        DataType.AD7.ordinal to R.layout.layout_native_7_placeholder,
        DataType.AD12.ordinal to R.layout.layout_native_12_placeholder,
        DataType.AD13.ordinal to R.layout.layout_native_13_placeholder,
        DataType.AD14.ordinal to R.layout.layout_native_14_placeholder,
        DataType.AD15.ordinal to R.layout.layout_native_15_placeholder,
        DataType.AD16.ordinal to R.layout.layout_native_16_placeholder,
        DataType.AD16_BPM.ordinal to R.layout.layout_native_16_placeholder,
        DataType.AD17.ordinal to R.layout.layout_native_17_placeholder,
        DataType.AD18.ordinal to R.layout.layout_native_18_placeholder,
        DataType.AD19.ordinal to R.layout.layout_native_19_placeholder
    )
    /**
     * Set by setScrollCallback; while it is null, refreshScrollCallback does nothing.
     */
    private var scrollCallback: ScrollStateListener? = null
    /**
     * Top and bottom padding that onCountChanged puts back on a vertical ad row once an ad count
     * arrives; the default is 0.
     */
    var itemPadding: Int = 0

    /** False for an adapter whose ad rows keep their padding and first child (the sleep FAQ list's). */
    open val resizesAdRows: Boolean get() = true
    /**
     * Placement key for an item's ad; preloadAd passes it to AdManager and to the callback.
     */
    abstract fun getAdKey(bean: T): String

    /**
     * Registers every view type during construction, so all layouts are known before the first
     * bind.
     */
    init {
        for ((type, layout) in layoutByType) {
            addItemType(type, layout)
        }
        addItemType(DataType.More.ordinal, R.layout.item_more)
        addItemType(DataType.More_Science.ordinal, R.layout.item_more_science)
        addItemType(DataType.More_RADIUS0.ordinal, R.layout.item_more_radius0)

        addItemType(DataType.ADD.ordinal, R.layout.item_add)
        addItemType(DataType.Data_Line_4.ordinal, R.layout.item_news_details_line_4)
        addItemType(DataType.Data_Line_12.ordinal, R.layout.item_news_details_line_12)
        addItemType(DataType.Data_Line_80.ordinal, R.layout.item_news_details_line_80)
    }

    /**
     * Returns 0 for every type in the base class; subclasses may override it per view type.
     */
    open fun getUpdateInterval(type: Int): Long {
        return 0L
    }

    /**
     * Each call adds another scroll listener to recyclerView, but only the newest one is kept for
     * refreshScrollCallback.
     */
    fun setScrollCallback(
        recyclerView: RecyclerView,
        enablePlayByYourself: Boolean,
        shouldRefreshVideo: ((pos: Int, holder: BaseViewHolder) -> Boolean)? = null,
        onRebindView: ((pos: Int) -> Unit)? = null
    ) {
        val listener =
            ScrollStateListener(
                recyclerView,
                ScrollCallback(onRebindView, this, recyclerView, shouldRefreshVideo)
            )
        scrollCallback = listener
        val callback = SimpleScrollStateCallback.newScrollCallback(listener)
        recyclerView.addOnScrollListener(callback)
    }

    /** Reports the positions on screen each time [recyclerView] scrolls (for loading the next page). */
    fun observeVisibleItems(recyclerView: RecyclerView, onVisible: (List<Int>) -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // GridLayoutManager extends LinearLayoutManager, so grids pass this cast; any
                // other layout manager returns without a callback.
                val manager = view.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return
                val first = manager.findFirstVisibleItemPosition()
                // first is negative when no row is visible, and then no callback fires. For
                // example, if first is 3 and last is 6, onVisible receives [3, 4, 5, 6].
                if (first >= 0) onVisible((first..manager.findLastVisibleItemPosition()).toList())
            }
        })
    }

    fun refreshScrollCallback() {
        scrollCallback?.refresh()
    }

    // Loads the native ad for the item at the given position once its ad container is visible.
    fun preloadAd(position: Int, view: RecyclerView) {
        // Negative positions and non-ad view types return at once.
        if (position < 0 || toNativeViewType(
                getItemViewType(position)
            ) == null
        ) return

        // Any exception raised while resolving the item or its views is swallowed, so preloadAd
        // returns silently.
        try {
            // position is a layout position, and a header shifts data indexes by one. With a
            // header present, position 5 reads item 4.
            val key = getAdKey(getItem(position - if (hasHeaderLayout()) 1 else 0))
            // This is null when the row is not laid out; adContainer is then null and nothing
            // loads.
            val holder = view.findViewHolderForLayoutPosition(position)
            val adContainer: View? =
                (if (holder is BaseViewHolder) holder.getView<View>(R.id.rl_ad) else null)
            val placeholder: View? =
                if (holder is BaseViewHolder) holder.getView<View>(R.id.placeholderAd) else null

            // Loads only into a visible container that has not been requested yet (tag null), and
            // only if its placeholder is still showing or AdManager reports ready.
            if (adContainer != null && adContainer.visibility == View.VISIBLE && adContainer.tag == null
                && (placeholder?.visibility == View.VISIBLE || AdManager.isReady())
            ) {
                // The container is marked before loading so that later scroll events skip it until
                // clearAdTag resets the tag.
                adContainer.tag = true

                toNativeViewType(getItemViewType(position))?.let { nativeViewType ->
                    (StringDecoder.decode("", "") + position + StringDecoder.decode("", "") + key).debug()
                    @Suppress("UNCHECKED_CAST")
                    loadNativeAd(
                        nativeViewType,
                        holder as BaseViewHolder,
                        key,
                        position
                    )
                }
            }
        } catch (_: Exception) {
        }
    }

    // Maps an item view type to the native ad view type it shows, or null for non-ad items.
    fun toNativeViewType(viewHolderPosition: Int): NativeViewType? = when {
        viewHolderPosition == DataType.AD1.ordinal -> NativeViewType.Native1
        viewHolderPosition == DataType.AD1_2.ordinal -> NativeViewType.Native1_2
        viewHolderPosition == DataType.AD1_BG.ordinal -> NativeViewType.Native1_BG
        viewHolderPosition == DataType.AD2.ordinal -> NativeViewType.Native2
        viewHolderPosition == DataType.AD3.ordinal -> NativeViewType.Native3
        viewHolderPosition == DataType.AD3_1.ordinal -> NativeViewType.Native3_1
        viewHolderPosition == DataType.AD4.ordinal -> NativeViewType.Native4
        viewHolderPosition == DataType.AD4_1.ordinal -> NativeViewType.Native4_1
        viewHolderPosition == DataType.AD4_2.ordinal -> NativeViewType.Native4_2
        viewHolderPosition == DataType.AD5.ordinal -> NativeViewType.Native5
        viewHolderPosition == DataType.AD6.ordinal -> NativeViewType.Native6
        viewHolderPosition == DataType.AD7.ordinal -> NativeViewType.Native7
        viewHolderPosition == DataType.AD9.ordinal -> NativeViewType.Native9
        viewHolderPosition == DataType.AD9_1.ordinal -> NativeViewType.Native9_1
        viewHolderPosition == DataType.AD12.ordinal -> NativeViewType.Native12
        viewHolderPosition == DataType.AD13.ordinal -> NativeViewType.Native13
        viewHolderPosition == DataType.AD14.ordinal -> NativeViewType.Native14
        viewHolderPosition == DataType.AD15.ordinal -> NativeViewType.Native15
        viewHolderPosition == DataType.AD16.ordinal -> NativeViewType.Native16
        viewHolderPosition == DataType.AD16_BPM.ordinal -> NativeViewType.Native16_BPM
        viewHolderPosition == DataType.AD17.ordinal -> NativeViewType.Native17
        viewHolderPosition == DataType.AD18.ordinal -> NativeViewType.Native18
        viewHolderPosition == DataType.AD19.ordinal -> NativeViewType.Native19
        else -> null
    }

    /**
     * Called from preloadAd and again from AdLoadCallback.onLoaded with the same arguments.
     */
    fun loadNativeAd(
        type: NativeViewType,
        holder: BaseViewHolder,
        key: String,
        position: Int
    ) {
        AdManager.showNativeAd(
            holder.getView<ViewGroup>(R.id.rl_ad),
            type,
            key,
            ShowType.Mix,
            AdLoadCallback(key, holder, type, this, position)
        )
    }

    /**
     * Binds the ad events of one request to the holder, key and position it was made for.
     */
    class AdLoadCallback<T : ItemTypeProvider>(
        private val key: String,
        private val holder: BaseViewHolder,
        private val nativeViewType: NativeViewType,
        private val adapter: BaseDataAdapter<T>,
        private val position: Int
    ) : AdInteractionAdapter() {
        override fun isReady(): Boolean {
            // Casts the adapter's context to Activity and reports ready only while that activity
            // is neither finishing nor destroyed.
            return !(adapter.context as Activity).isFinishing && !(adapter.context as Activity).isDestroyed
        }

        override fun onLoaded() {
            // Calls showNativeAd a second time with the same container, type and key once the ad
            // has loaded.
            adapter.loadNativeAd(nativeViewType, holder, key, position)
        }

        override fun onCountChanged(count: Int?) {
            // Only non-grid, vertical linear lists get their padding and first child back, which
            // undoes the collapse done in onCreateDefViewHolder.
            if (adapter.recyclerView.layoutManager !is GridLayoutManager) {
                if ((adapter.recyclerView.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                } else {
                    holder.itemView.setPadding(
                        holder.itemView.paddingLeft,
                        adapter.itemPadding,
                        holder.itemView.paddingRight,
                        adapter.itemPadding
                    )
                    (holder.itemView as ViewGroup).getChildAt(0).visibility = View.VISIBLE
                }
            }
            // Runs in every layout; INVISIBLE hides the placeholder but keeps its space.
            holder.getView<View>(R.id.placeholderAd).visibility = View.INVISIBLE
        }

        override fun onDestroy() {
            // Collapses the row again only if the adapter resizes ad rows and the list is a
            // vertical linear list.
            if (adapter.resizesAdRows && adapter.recyclerView.layoutManager !is GridLayoutManager) {
                if ((adapter.recyclerView.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                } else {
                    // A 1-pixel padding and a GONE first child shrink the row to almost nothing.
                    holder.itemView.setPadding(
                        holder.itemView.paddingLeft,
                        1,
                        holder.itemView.paddingRight,
                        1
                    )
                    (holder.itemView as ViewGroup).getChildAt(0).visibility = View.GONE
                }
            }
        }

        override fun onRevenue(
            platform: Platform,
            type: ShowType?,
            revenue: Double
        ) {
            super.onRevenue(platform, type, revenue)
            (StringDecoder.decode("", "") + key).debug()
            // Once revenue is reported, the placeholder is hidden, as it is in onCountChanged.
            holder.getView<View>(R.id.placeholderAd).visibility = View.INVISIBLE
            when (nativeViewType) {
                NativeViewType.Native12, NativeViewType.Native14 -> {
                    StringDecoder.decode("", "").debug("PressureLog")
                    try {
                        val view = holder.getView<View>(R.id.cl_ad)
                        // The change is posted to cl_ad's message queue, and holder.layoutPosition
                        // is read only when the runnable runs, which may be after the holder has
                        // moved.
                        view.post {
                            adapter.notifyItemChanged(holder.layoutPosition)
                        }
                    } catch (_: Exception) {
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Six color strings, built lazily, that convert parses for Native12 backgrounds; this queue is
     * never drained and serves as the refill source.
     */
    private val placeholderQueue by lazy {
        LinkedBlockingDeque<String>().apply {
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
        }
    }
    /**
     * Starts as a copy of placeholderQueue. convert removes one entry per Native12 bind and
     * refills the queue when it is empty, so the seventh Native12 row gets the first color again.
     */
    private val colorQueue by lazy { LinkedBlockingDeque<String>(placeholderQueue) }
    fun getTextQueue(): LinkedBlockingDeque<String> {
        return colorQueue
    }


    /**
     * Takes a view type and checks it against the keys of layoutByType.
     */
    fun isAdPosition(position: Int): Boolean {
        return layoutByType.keys.indexOf(position) != -1
    }

    /**
     * Clears the request mark so that preloadAd can load into this row again.
     */
    fun clearAdTag(itemView: View?) {
        itemView?.findViewById<View>(R.id.rl_ad)?.tag = null
    }

    /**
     * For ad types, the base class only prepares the placeholder; non-ad items are left to
     * subclasses.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        val type = toNativeViewType(item.itemType)
        if (type != null) {
            // Keeps the holder out of recycling, so the ad view loaded into it is not rebound to
            // another item.
            holder.setIsRecyclable(false)
            (StringDecoder.decode("", "") + getItemPosition(item)).debug()
            holder.getView<View>(R.id.placeholderAd).visibility = View.VISIBLE
            // Clears the placeholder's tag on each bind; the tag checked in preloadAd is the one
            // on rl_ad, not this one.
            holder.getView<View>(R.id.placeholderAd).tag = null
            if (type == NativeViewType.Native12) {
                // Refills before removing, so removeFirst cannot hit an empty queue.
                if (getTextQueue().isEmpty()) {
                    getTextQueue().addAll(placeholderQueue)
                }
                val imageView = holder.getView<ShapeableImageView>(R.id.iv_bg)
                imageView.setBackgroundColor(
                    Color.parseColor(
                        getTextQueue().removeFirst()
                    )
                )
            }
        }
    }

    /**
     * Declared final so that every subclass keeps this collapse. It reads the attached
     * recyclerView, so it runs only after the adapter is attached to a list.
     */
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Skipped when resizesAdRows is false, for grids, and for non-ad view types.
        if (resizesAdRows && recyclerView.layoutManager !is GridLayoutManager
            && isAdPosition(viewType)
        ) {
            // Horizontal lists keep their ad rows unchanged.
            if ((recyclerView.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
            } else {
                holder.itemView.setPadding(
                    holder.itemView.paddingLeft,
                    1,
                    holder.itemView.paddingRight,
                    1
                )
                (holder.itemView as ViewGroup).getChildAt(0).visibility = View.GONE
            }
        }
        return holder
    }

    /**
     * Picks a label from elapsed whole units. At 30 seconds both counts are 0, so it shows the
     * "right now" string. At 30 minutes, hours is 0 and minutes is 30, so 30 goes into the
     * hoursago string. At 90 minutes, hours is 1, so 1 goes into the same string.
     */
    fun formatRelativeTime(context: Context, timestamp: Long): String {
        // whole hours and whole minutes elapsed since the timestamp
        val hours = DateFormatter.elapsed(Clock.now(), timestamp, 3600000)
        val minutes = DateFormatter.elapsed(Clock.now(), timestamp, 60000)
        (StringDecoder.decode("", "") + hours).debug()
        return when {
            hours < 1 -> {
                if (minutes < 1L) context.getString(R.string.blood_pressure_RightNow)
                else context.getString(R.string.blood_pressure_hoursago, minutes.toString() + StringDecoder.decode("", ""))
            }

            // From 1 to 23 whole hours, the hour count is inserted into the same string used for
            // minutes.
            hours < 24 -> context.getString(R.string.blood_pressure_hoursago, hours.toString() + StringDecoder.decode("", ""))
            else -> {
                // At 24 hours or more, the year of the timestamp is formatted and compared with
                // the current year to choose between two date patterns. SimpleDateFormat uses the
                // default locale and time zone.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val timeYear =
                    SimpleDateFormat(StringDecoder.decode("", "")).format(Date(timestamp))
                var sf = if (timeYear == currentYear.toString()) {
                    SimpleDateFormat(StringDecoder.decode("", ""))
                } else {
                    SimpleDateFormat(StringDecoder.decode("", ""))
                }
                sf.format(Date(timestamp))
            }
        }
    }

}
