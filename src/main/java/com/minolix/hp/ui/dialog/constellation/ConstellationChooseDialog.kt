/*
 * Shows the twelve signs in a three-column grid, with the stored choice preselected. A tap clears
 * the old mark, marks the tapped sign and saves its index in MMKV. It then passes the index to the
 * callback, or opens the horoscope screen when no callback is set, and closes.
 */
package com.minolix.hp.ui.dialog.constellation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.minolix.hp.databinding.DialogConstellationChooseBinding
import com.minolix.hp.model.ConstellationBean
import com.minolix.hp.ui.activity.constellation.ConstellationHoroscopeActivity
import com.tencent.mmkv.MMKV
import messages.StringDecoder
import prefs.PrefsHelper

/** Lets the user pick a sign: keeps it and hands it to [onConstellationChosen] (or opens the horoscope). */
class ConstellationChooseDialog : BaseVbDialogFragment<DialogConstellationChooseBinding>() {
    var onConstellationChosen: ((Int) -> Unit)? = null

    class RvConstellationAdapter(list: MutableList<ConstellationBean>) :
        BaseQuickAdapter<ConstellationBean, BaseViewHolder>(R.layout.item_constellation, list) {
        override fun convert(holder: BaseViewHolder, item: ConstellationBean) {
            holder.setText(R.id.tvConstellationName, item.constellationName)
            holder.setText(R.id.tvDate, item.constellationDate)
            holder.getView<ImageView>(R.id.ivConstellation).setImageResource(item.constellationIcon)
            // The selected state drives how the row's item view draws the current choice.
            holder.itemView.isSelected = item.isSelect
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val key = StringDecoder.decode("", "")
        // Falls back to the default MMKV instance when PrefsHelper has none.
        val store = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
        // -1 is returned when nothing is stored, which matches no sign, so none starts selected.
        val current = store.decodeInt(key, -1)
        // Builds beans for indices 1 to 12 and marks the one equal to the stored index. For
        // example, a stored 5 selects the fifth bean.
        val adapter = RvConstellationAdapter((1..12).map { ConstellationBean(it, it == current) }.toMutableList())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isSelect = false }
            val chosen = adapter.data[position].apply { isSelect = true }
            // Redraws every row so the old selection is cleared along with the new one shown.
            adapter.notifyDataSetChanged()
            // The choice is saved before the callback runs, so whatever it opens reads the new
            // sign.
            store.encode(key, chosen.index)
            val callback = onConstellationChosen
            if (callback != null) callback(chosen.index)
            else startActivity(Intent(requireContext(), ConstellationHoroscopeActivity::class.java))
            dismiss()
        }
        binding.closeView.setThrottledClickListener { dismiss() }
    }
}
