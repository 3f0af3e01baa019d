package app.home.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.FragmentRealtimeInfoBinding
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import app.navigation.views.TopNavigatorItem
import app.ui.WindowUtils

internal class RealTimeTextAdapter(
    private val titles: ArrayList<Int>,
    private val fragment: RealTimeInfoFragment,
    private val binding: FragmentRealtimeInfoBinding
) : ak.a_2() {
    override fun a(): Int {
        return titles.size
    }

    override fun b(context: Context): ak.c_2 {
        var colorHd: bk.a_2 = bk.a_2(context)
        colorHd.setMode(2)
        colorHd.setLineHeight(WindowUtils.fragmentDpToPx(fragment, 2).toFloat())
        colorHd.setLineWidth(WindowUtils.fragmentDpToPx(fragment, 20).toFloat())
        colorHd.setColors(ContextCompat.getColor(fragment.requireContext(), R.color.c5))
        return colorHd
    }

    override fun c(context: Context, index: Int): ak.d_2 {
        var txtView: TopNavigatorItem = TopNavigatorItem(context)
        val text = fragment.getString(titles[index])
        txtView.setText(text);
        txtView.setTextColor(R.color.color_t1_c5)
        txtView.setOnClickListener(RealTimeTextClickListener(binding, index))
        return txtView
    }
}
