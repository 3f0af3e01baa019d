package app.home.ui

import android.content.Context
import com.minolix.hp.databinding.FragmentTrackerBinding
import com.minolix.hp.ui.fragment.home.TrackerFragment
import app.navigation.views.TitleText
import app.ui.WindowUtils

internal class TrackerPillAdapter(
    private val fragment: TrackerFragment,
    private val colors: Triple<Int, Int, Int>,
    private val binding: FragmentTrackerBinding
) : ak.a_2() {
    override fun a(): Int {
        return fragment.tabs.size
    }

    override fun b(context: Context): ak.c_2 {
        var colorHd: bk.a_2 = bk.a_2(context)
        var line = WindowUtils.fragmentDpToPx(fragment, 30)
        colorHd.setLineHeight(line.toFloat())
        colorHd.setRoundRadius((line / 2).toFloat())
        colorHd.setColors(fragment.resources.getColor(colors.second))
        return colorHd
    }

    override fun c(context: Context, index: Int): ak.d_2 {
        var title: TitleText = TitleText(context)
        title.setText(fragment.getString(fragment.tabs[index].titleRes))
        title.setTextSize(WindowUtils.fragmentDpToPx(fragment, 18).toFloat())
        title.setTextColor(fragment.resources.getColor(colors.third))
        title.setClipColor(fragment.resources.getColor(colors.first))
        title.setPadding(
            WindowUtils.fragmentDpToPx(fragment, 12),
            WindowUtils.fragmentDpToPx(fragment, 8),
            WindowUtils.fragmentDpToPx(fragment, 12),
            WindowUtils.fragmentDpToPx(fragment, 8)
        )
        title.setOnClickListener(TrackerPillClickListener(binding, index))
        return title
    }
}
