/*
 * Builds the pill-style tab strip for RealTimeInfoFragment. a() returns one entry per ID in
 * titles, b() builds a rounded highlight, and c() builds one TitleText per title. colors holds
 * three color resource IDs: first is the clip color, second the highlight and third the title
 * text. Tapping a title pages navHostContainer to that title's index.
 */
package app.home.ui

import android.content.Context
import com.minolix.hp.databinding.FragmentRealtimeInfoBinding
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import app.navigation.views.TitleText
import app.ui.WindowUtils

internal class RealTimePillAdapter(
    private val titles: ArrayList<Int>,
    private val fragment: RealTimeInfoFragment,
    private val colors: Triple<Int, Int, Int>,
    private val binding: FragmentRealtimeInfoBinding
) : ak.a_2() {
    override fun a(): Int {
        return titles.size
    }

    /**
     * The highlight is 30 dp tall and its corner radius is half that height, so the ends are fully
     * round. Integer division rounds down, so a line of 91 px gives a radius of 45.
     */
    override fun b(context: Context): ak.c_2 {
        var colorHd: bk.a_2 = bk.a_2(context)
        var line = WindowUtils.viewDpToPx(colorHd, 30)
        colorHd.setLineHeight(line.toFloat())
        colorHd.setRoundRadius((line / 2).toFloat())
        colorHd.setColors(colorHd.resources.getColor(colors.second))
        return colorHd
    }

    /**
     * index must be within titles. The same index goes to the click listener, so each title
     * selects the page at its own position.
     */
    override fun c(context: Context, index: Int): ak.d_2 {
        var title: TitleText = TitleText(context)
        title.setText(fragment.getString(titles[index]))
        title.setTextSize(WindowUtils.viewDpToPx(title, 18).toFloat())
        title.setTextColor(title.resources.getColor(colors.third))
        title.setClipColor(title.resources.getColor(colors.first))
        title.setPadding(
            WindowUtils.viewDpToPx(title, 12),
            WindowUtils.viewDpToPx(title, 8),
            WindowUtils.viewDpToPx(title, 12),
            WindowUtils.viewDpToPx(title, 8)
        )
        title.setOnClickListener(RealTimePillClickListener(binding, index))
        return title
    }
}
