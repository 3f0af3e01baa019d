/*
 * Pill-style tab strip for TrackerFragment, built on NavigatorAdapter. Tab count and titles come
 * from fragment.tabs, and clicking a title pages viewPager. colors holds three color resource IDs:
 * first is the clip color, second the rounded highlight and third the title text. Colors are
 * resolved through fragment.resources, which needs the fragment to be attached while views are
 * built.
 */
package app.home.ui

import android.content.Context
import com.minolix.hp.databinding.FragmentTrackerBinding
import com.minolix.hp.ui.fragment.home.TrackerFragment
import app.navigation.views.TitleText
import app.ui.fragmentDpToPx
import adapter.NavigatorAdapter
import adapter.PagerIndicator
import adapter.PagerTitle
import indicator.LineIndicator

internal class TrackerPillAdapter(
    private val fragment: TrackerFragment,
    private val colors: Triple<Int, Int, Int>,
    private val binding: FragmentTrackerBinding
) : NavigatorAdapter() {
    /**
     * fragment.tabs is read on each call, so the count follows whatever list the fragment holds at
     * that moment.
     */
    override fun getCount(): Int {
        return fragment.tabs.size
    }

    override fun getIndicator(context: Context): PagerIndicator {
        var colorHd: LineIndicator = LineIndicator(context)
        var line = fragment.fragmentDpToPx(30)
        colorHd.setLineHeight(line.toFloat())
        // The radius is half the 30 dp height, using integer division, so a height of 91 px gives
        // a 45 px radius and fully rounded ends.
        colorHd.setRoundRadius((line / 2).toFloat())
        colorHd.setColors(fragment.resources.getColor(colors.second))
        return colorHd
    }

    override fun getTitleView(context: Context, index: Int): PagerTitle {
        var title: TitleText = TitleText(context)
        // index must be a valid position in fragment.tabs. That tab's titleRes is resolved as a
        // string resource.
        title.setText(fragment.getString(fragment.tabs[index].titleRes))
        title.setTextSize(fragment.fragmentDpToPx(18).toFloat())
        title.setTextColor(fragment.resources.getColor(colors.third))
        title.setClipColor(fragment.resources.getColor(colors.first))
        title.setPadding(
            fragment.fragmentDpToPx(12),
            fragment.fragmentDpToPx(8),
            fragment.fragmentDpToPx(12),
            fragment.fragmentDpToPx(8)
        )
        // The listener captures this index, so the tab order in fragment.tabs must match the page
        // order in viewPager.
        title.setOnClickListener(TrackerPillClickListener(binding, index))
        return title
    }
}
