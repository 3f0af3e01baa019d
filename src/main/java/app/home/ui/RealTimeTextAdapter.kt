/*
 * Supplies an underline-style tab strip for RealTimeInfoFragment through NavigatorAdapter.
 * getCount follows titles, getIndicator returns a thin LineIndicator, and getTitleView returns a
 * TopNavigatorItem for each title. Each title carries a RealTimeTextClickListener for its own
 * index, so the order of titles must match the page order in navHostContainer.
 */
package app.home.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.FragmentRealtimeInfoBinding
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import app.navigation.views.TopNavigatorItem
import app.ui.fragmentDpToPx
import adapter.NavigatorAdapter
import adapter.PagerIndicator
import adapter.PagerTitle
import indicator.LineIndicator

internal class RealTimeTextAdapter(
    private val titles: ArrayList<Int>,
    private val fragment: RealTimeInfoFragment,
    private val binding: FragmentRealtimeInfoBinding
) : NavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    /**
     * The line is 2 dp tall and 20 dp wide, in R.color.c5. The color is resolved with
     * requireContext, which throws if the fragment is not attached when the indicator is built.
     */
    override fun getIndicator(context: Context): PagerIndicator {
        var colorHd: LineIndicator = LineIndicator(context)
        colorHd.setMode(2)
        colorHd.setLineHeight(fragment.fragmentDpToPx(2).toFloat())
        colorHd.setLineWidth(fragment.fragmentDpToPx(20).toFloat())
        colorHd.setColors(ContextCompat.getColor(fragment.requireContext(), R.color.c5))
        return colorHd
    }

    override fun getTitleView(context: Context, index: Int): PagerTitle {
        var txtView: TopNavigatorItem = TopNavigatorItem(context)
        // An index outside titles throws here. An ID that is not a string resource also makes
        // getString throw.
        val text = fragment.getString(titles[index])
        txtView.setText(text);
        txtView.setTextColor(R.color.color_t1_c5)
        txtView.setOnClickListener(RealTimeTextClickListener(binding, index))
        return txtView
    }
}
