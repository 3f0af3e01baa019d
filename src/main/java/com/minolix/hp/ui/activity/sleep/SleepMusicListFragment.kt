/*
 * Shows the sounds of one category in a two-column grid and starts playback when one is tapped.
 * The category comes from the fragment arguments. When it is present, a coroutine fetches its
 * sound list and interleaves ad rows, and the adapter renders only the sound rows itself. A tap
 * turns every sound row of the adapter into the player's playlist and opens the player screen. The
 * empty layout replaces the grid when the request fails or returns no sounds.
 */
package com.minolix.hp.ui.activity.sleep

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.api.ApiClient
import network.NetworkRequestHelper
import app.settings.SettingsStore
import app.sleep.listener.MusicItem as PlayerEntry
import app.ui.fragmentDpToPx
import app.ui.viewDpToPx
import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import com.minolix.hp.player.PlayerManager
import playback.PlaylistState
import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.minolix.hp.databinding.FragmentSleepMusicListBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.network.entity.req.SoundEffectReq
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.adapter.BaseDataAdapter
import com.minolix.hp.ui.base.BaseFragment
import kotlinx.coroutines.launch

class SleepMusicListFragment : BaseFragment<BaseViewModel, FragmentSleepMusicListBinding>() {

    companion object {
        private val TAG = StringDecoder.decode("","")
    }

    /**
     * Resolved once on first access and null when no arguments were set; with null the list is
     * never requested and stays as it is.
     */
    val category: MusicCategory? by lazy {
        arguments?.getSerializable(StringDecoder.decode("","")) as MusicCategory?
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            recyclerView.run {
                layoutManager = GridLayoutManager(hostContext(), 2)
                val adapter = MusicListAdapter()
                // The 150dp blank header is added only when hosted by MainActivity.
                if (hostActivity() is MainActivity) {
                    val headView = View(requireContext())
                    headView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewDpToPx(150))
                    adapter.addHeaderView(headView)
                }
                adapter.setOnItemClickListener { _, _, position ->
                    // The sounds of the list make the playlist; the tapped one plays and the player opens
                    val playlist = adapter.data.mapNotNull { it.data }
                    // Tapping an ad row, or a position outside the data, does nothing.
                    val clicked = adapter.data.getOrNull(position)?.data ?: return@setOnItemClickListener
                    // valueOf needs the stored setting to match a RepeatMode constant name
                    // exactly.
                    PlayerManager.setPlayMode(PlaylistState.RepeatMode.valueOf(SettingsStore.playerRepeatMode))
                    // The start index is found in the filtered playlist: for rows sound0, sound1,
                    // sound2, ad, sound3, tapping sound3 starts at index 3.
                    PlayerManager.loadPlaylist(PlayerManager.buildPlaylist(category, category?.name, playlist), playlist.indexOf(clicked))
                    SleepMusicPlayerActivity.startWithItem(hostActivity(), PlayerEntry.LIST)
                }

                adapter.setScrollCallback(recyclerView, false)
                // Each item gets half of 12dp on every side, so two neighbouring items are 12dp
                // apart and the outer edges get 6dp.
                val margin = fragmentDpToPx(12)/2
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.left = margin
                        outRect.right = margin
                        outRect.top = margin
                        outRect.bottom = margin
                    }
                })
                this.adapter = adapter

                lifecycleScope.launch {
                    val category = category ?: return@launch
                    val resp = NetworkRequestHelper.request(ApiClient,
                        block = {
                            getSoundEffectList(SoundEffectReq(category.id))
                        }
                    )
                    if (resp.error == null) {
                        resp.data?.let {
                            val items = mutableListOf<MusicItem>()
                            // ad slots are numbered from 1 in the order they are inserted
                            var adIndex = 1
                            for ((index, item) in (it.list ?: emptyList()).withIndex()) {
                                items.add(MusicItem(type = DataType.Music_List, data = item))
                                // An ad follows every third sound (indices 2, 5, 8…); seven sounds
                                // give ads 1 and 2 after the third and sixth, nine rows in all.
                                if (AdManager.isAllowed(StringDecoder.decode("","")) && (index+1) % 3 == 0) {
                                    items.add(MusicItem(type = DataType.AD14, index = adIndex))
                                    adIndex++
                                }
                            }

                            // setList replaces the rows, and the full refresh is queued to run
                            // afterwards on the view's message loop.
                            adapter.setList(items)
                            post {
                                adapter.notifyDataSetChanged()
                            }

                            // A null or empty list from the server shows the empty layout.
                            setEmptyVisibility(items.isEmpty())
                        }
                    }

                    // When there is no error but data is null, visibility is left unchanged.
                    if (resp.error != null) {
                        setEmptyVisibility(true)
                    }
                }
            }
        }
    }

    /**
     * One grid row: type.ordinal is its view type, data is set only for sounds and index only for
     * ad slots, otherwise -1.
     */
    class MusicItem(
        val type: DataType,
        val data: MusicData? = null,
        val index: Int = -1
    ) : ItemTypeProvider {
        override val itemType: Int
            get() = type.ordinal
    }

    inner class MusicListAdapter : BaseDataAdapter<MusicItem>() {
        init {
            // Only the sound row layout is registered here.
            addItemType(DataType.Music_List.ordinal, R.layout.item_sleep_music_list)
        }

        override fun getAdKey(item: MusicItem): String {
            // The key is the decoded prefix followed by the slot number, so slot 2 ends in "2" and
            // a sound row ends in "-1".
            return StringDecoder.decode("","") + item.index
        }

        override fun convert(helper: BaseViewHolder, item: MusicItem) {
            super.convert(helper, item)
            when(item.type) {
                DataType.Music_List -> {
                    val data = item.data ?: return
                    val cover = helper.getView<ShapeableImageView>(R.id.iv_cover)
                    Glide.with(cover).load(data.coverUrl).placeholder(R.color.transparent).into(cover)
                    helper.setText(R.id.tv_title, data.name)
                    // Duration is in seconds and rounded up to whole minutes: 125 gives 3, 120
                    // gives 2, 0 gives 0.
                    val durationMinute = data.duration/60 + if (data.duration % 60 > 0) 1 else 0
                    helper.setText(R.id.tv_duration, getString(R.string.blood_pressure_Sleep_Content58, durationMinute.toString()))
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps exactly one of the empty layout and the grid visible.
     */
    private fun setEmptyVisibility(empty: Boolean) {
        binding?.run {
            emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }
}
