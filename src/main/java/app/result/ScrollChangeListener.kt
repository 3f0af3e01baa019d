/*
 * Scroll listener shared by two screens, where ordinal decides how receiver and holder are cast.
 * When ordinal is 0, receiver is MeasureResultActivity and holder is its binding. Any other
 * ordinal means holder is HealthFragment and receiver is FragmentHealthBinding. A mismatched pair
 * throws ClassCastException on the first scroll. On the result screen every scroll refreshes
 * native ads. On the health screen the listener walks the ad rows of the article list, preloading
 * ads in rows on screen and clearing the tags of the rest, and then checks the separate viewAd.
 */
package app.result

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.logDebug
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.databinding.FragmentHealthBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.result.MeasureResultActivity
import com.minolix.hp.ui.fragment.home.HealthFragment
import remote.AnalyticsState
import messages.StringDecoder

class ScrollChangeListener(
    val receiver: Any,
    val holder: Any,
    val ordinal: Int,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (ordinal) {
            0 -> {
                with(receiver as MeasureResultActivity) {
                    holder as ActivityMeasureResultBinding
                    refreshNativeAds(holder)
                }
            }

            else -> {
                with(holder as HealthFragment) {
                    receiver as FragmentHealthBinding
                    /**
                     * 列表中的广告条目: 可见时预加载广告, 不可见时清除广告标记.
                     */
                    val rect = Rect()
                    // One Rect is reused. getLocalVisibleRect overwrites it on each call, so every
                    // later check starts from whatever the previous call wrote into it.
                    receiver.scrollView.getHitRect(rect)
                    // When no part of rvArticle is visible, neither adapter is touched on this
                    // scroll.
                    if (receiver.rvArticle.getLocalVisibleRect(rect)) {
                        val layoutManager = receiver.rvArticle.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // The flag chooses the adapter to scan. Article rows count as ads when
                            // adPosition is 0 or more, and recipe rows when their type is AD12.
                            if (!AnalyticsState.isRecipeEnabled()) {
                                articleAdapter.data.forEachIndexed { index, item ->
                                    if (item.adPosition < 0) {
                                        return@forEachIndexed
                                    }
                                    // findViewByPosition returns null for rows not currently laid
                                    // out. Such rows take the else branch, so clearAdTag receives
                                    // null.
                                    val itemView = layoutManager.findViewByPosition(index)

                                    if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                                        (StringDecoder.decode("", "") + index).logDebug()
                                        articleAdapter.preloadAd(index, receiver.rvArticle)
                                    } else {
                                        articleAdapter.clearAdTag(itemView)
                                    }
                                }
                            } else {
                                recipeAdapter.data.forEachIndexed { index, item ->
                                    if (item.type != DataType.AD12) return@forEachIndexed
                                    val itemView = layoutManager.findViewByPosition(index)
                                    if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                                        (StringDecoder.decode("", "") + index).logDebug()
                                        recipeAdapter.preloadAd(index, receiver.rvArticle)
                                    } else {
                                        recipeAdapter.clearAdTag(itemView)
                                    }
                                }
                            }
                        }
                    }

                    // This check runs on every health-screen scroll, whether or not the list was
                    // visible or used a LinearLayoutManager.
                    if (receiver.viewAd.root.getLocalVisibleRect(rect)) {
                        onViewAdVisible()
                    }
                }
            }
        }
    }
}
