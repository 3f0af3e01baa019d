/*
 * Shows a vertical list of dreams, with each row's title set as text and its cover loaded from its
 * URL with Glide. Tapping a row starts DreamDetailActivity with that dream's id as an extra. The
 * layout is inflated and attached while the view is constructed. The init block then wires the
 * RecyclerView to the adapter, and setDreams replaces the whole list.
 */
package com.minolix.hp.ui.widget.dream

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.databinding.LayoutDreamBinding
import com.minolix.hp.network.entity.resp.Dream
import com.minolix.hp.ui.activity.dream.DreamDetailActivity

/** The dream list: each dream's cover and title; a tap opens its interpretation. */
class DreamView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding = LayoutDreamBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = object : BaseQuickAdapter<Dream, BaseViewHolder>(R.layout.item_dream) {
        override fun convert(holder: BaseViewHolder, item: Dream) {
            holder.setText(R.id.tv_title, item.title)
            // Glide is tied to the row's view, so the load follows that view's lifecycle.
            Glide.with(holder.itemView).load(item.imgUrl).into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

    init {
        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.rvData.adapter = adapter
        // The position indexes adapter.data, which is the list last passed to setDreams.
        adapter.setOnItemClickListener { _, _, position ->
            context.startActivity(Intent(context, DreamDetailActivity::class.java).putExtra(DreamDetailActivity.EXTRA_DREAM_ID, adapter.data[position].id))
        }
    }

    fun setDreams(dreams: List<Dream>) = adapter.setList(dreams)
}
