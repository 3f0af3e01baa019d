/*
 * Builds the home tab as a RecyclerView whose header holds the pressure, heart rate, sugar and
 * TorviMex cards. Each card's button or root starts its own screen. The header is inflated and
 * wired before the adapter is attached to the list. The adapter's data list is then handed to
 * HomeListAttachAction, and a scroll listener feeds the list's absolute scroll offset to
 * StatusBarColorUpdater.
 */
package com.minolix.hp.ui.fragment.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.FragmentMainHomeBinding
import com.minolix.hp.databinding.LayoutHomeHeadBinding
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.torvimex.TorviMexHomeActivity
import com.minolix.hp.ui.base.BaseFragment
import kotlin.jvm.internal.Ref

/** The home tab: a list whose header holds the latest-record cards. */
class HomeFragment : BaseFragment<BaseViewModel, FragmentMainHomeBinding>() {
    /**
     * Exposes the fragment's binding to code outside the fragment; it is null whenever the
     * fragment has no view.
     */
    val homeBinding: FragmentMainHomeBinding?
        get() = binding

    /**
     * Set in initView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var headBinding: LayoutHomeHeadBinding

    /**
     * Passes 0 as the item layout and binds nothing in convert, so the header view carries all the
     * visible content.
     */
    private val homeAdapter = object : BaseQuickAdapter<Any, BaseViewHolder>(0) {
        override fun convert(holder: BaseViewHolder, item: Any) {}
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list = binding!!.rlList
        list.layoutManager = LinearLayoutManager(requireContext())
        // Inflates with the list as parent so the header gets RecyclerView layout params, but does
        // not attach it, because setHeaderView adds it.
        headBinding = LayoutHomeHeadBinding.inflate(layoutInflater, list, false)
        homeAdapter.setHeaderView(headBinding.root)
        headBinding.viewPressure.tvAdd.setOnClickListener {
            AddPressureActivity.start(hostActivity(), AddPressureActivity.Mode.HOME, null)
        }
        headBinding.viewHeart.tvMeasure.setOnClickListener { HeartRateActivity.start(hostActivity(), HeartRateActivity.Source.HOME) }
        headBinding.viewSugar.tvAdd.setOnClickListener {
            BloodGlucoseRecordDetailsActivity.start(hostActivity(), BloodGlucoseRecordDetailsActivity.Source.HOME)
        }
        headBinding.viewTorviMex.root.setOnClickListener { TorviMexHomeActivity.start(hostActivity()) }
        list.adapter = homeAdapter
        // Runs after the adapter is attached and receives the adapter's live data list.
        HomeListAttachAction(this)(homeAdapter.data)
        // The updater gets a new Ref.IntRef, a mutable int box that stays with this one scroll
        // listener.
        val statusBarColor = StatusBarColorUpdater(Ref.IntRef(), this)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Passes the total vertical offset rather than dy, so the value is absolute: 0 at the
            // top, and for example 300 after scrolling 300 px down in any number of steps.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
                statusBarColor(0, recyclerView.computeVerticalScrollOffset())
        })
    }
}
