/*
 * Shows one story's details screen: cover, blurred backdrop, description, chapter list and a
 * bottom-sheet mini player driven by PlayerManager. The story is looked up by the id passed to
 * start, and initData fetches its chapters into chapterAdapter. Tapping a chapter turns the
 * adapter's rows into a playlist and hands it to PlayerManager. Player LiveData then calls
 * updatePlayState, which redraws the mini player and both chapter lists. The shared started flag
 * marks a playlist that was requested but has not yet reported a new playing track.
 */
package com.minolix.hp.ui.story

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsManager
import app.api.ApiClient
import app.repository.StoryRepository
import app.ui.dpToPx
import app.ui.binding.screenWidth
import app.ui.binding.setThrottledClickListener
import statusbar.TopViewHelper
import playback.PlaylistState
import playback.PlaylistState.RepeatMode
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.minolix.hp.databinding.ActivityStoryDetailsBinding
import com.minolix.hp.network.entity.req.ChapterListReq
import com.minolix.hp.network.entity.resp.ChapterEntity
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.network.entity.resp.StoryEntity
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.base.BaseActivity
import messages.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.wasabeef.glide.transformations.BlurTransformation
import storydetails.StoryAppBarOffsetListener
import storydetails.StoryBottomSheetHideHandler
import storydetails.StoryBottomSheetToggleHandler
import storydetails.StoryCoverLoadListener
import storydetails.StoryMusicClickHandler
import storydetails.StoryMusicPlayerClickHandler
import java.util.ArrayList

/**
 * The view model is the generic BaseViewModel, and all state here lives in the activity and in
 * PlayerManager.
 */
class StoryDetailsActivity : BaseActivity<BaseViewModel, ActivityStoryDetailsBinding>() {

    companion object Launcher {

        /**
         * Runs once, when the companion object is first used.
         */
        init {
            StringDecoder.decode("", "")
        }

        /**
         * Puts the story id under the same decoded key that the story property reads, so both must
         * use the same decode arguments.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, StoryDetailsActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), id)
            context.startActivity(intent)
        }

    }

    // Story whose id was passed in the launch intent
    val story: StoryEntity? by lazy {
        // A missing extra gives 0, and a missing intent gives null; both are matched against the
        // cache like any other id.
        val id = intent?.getIntExtra(StringDecoder.decode("", ""), 0)
        // Returns null when no cached story has the id, and initView then closes the screen.
        StoryRepository.storyListCache.get().firstOrNull {
            it.id == id
        }
    }

    /**
     * Creating the adapter also attaches it to the main chapter list. First access therefore has
     * to come after binding is ready.
     */
    private val chapterAdapter by lazy {

        val adapter = RvAdapter()

        binding.viewRecycler.adapter = adapter

        // Blank 90dp spacer view added to the chapter list
        val empty = View(this)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = dpToPx(90)
        empty.layoutParams = ViewGroup.LayoutParams(width, height)

        // The footer is not part of adapter.data, so it is never turned into a track.
        adapter.addFooterView(empty)

        // Plays from this adapter's own rows, which are the chapters fetched by initData.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            playChapters(baseQuickAdapter as RvAdapter, i)
        }

        adapter
    }

    /**
     * Holds the tracks of the current player playlist, filled by refreshChapters, rather than the
     * fetched chapters.
     */
    private val sheetAdapter by lazy {

        val adapter = RvAdapter()

        binding.viewControl.recycler.adapter = adapter

        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            playChapters(adapter, i)
        }

        adapter
    }

    /**
     * Builds a playlist from every row of the given adapter and starts playback at row i. For
     * example, tapping the third chapter passes i = 2. The story is read with !!, which relies on
     * initView having finished the activity when it is null.
     */
    fun playChapters(
        adapter: RvAdapter,
        i: Int
    ) {
        // Set before playback starts, so the "pending" icons show until the observer sees a new
        // playing track.
        started = true
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        showSheet()
        val musicData = ArrayList<MusicData>()
        val category = MusicCategory.STORY
        // Each chapter keeps its index, title, sound URL and duration, while the cover and
        // introduction come from the story.
        adapter.data.forEach {
            musicData.add(
                MusicData(
                    category.id,
                    story?.introduce?:"",
                    it.duration.toInt(),
                    story?.coverUrl?:"",
                    it.idx,
                    it.title,
                    0,
                    "",
                    it.soundUrl,
                )
            )
        }

        // The saved repeat mode name is applied before the playlist loads, so the first track
        // already follows it.
        PlayerManager.setPlayMode(RepeatMode.valueOf(SettingsStore.playerRepeatMode))
        PlayerManager.loadPlaylist(
            PlayerManager.buildPlaylist(
                category,
                story!!.name,
                musicData,
            ),
            i,
        )
    }

    /**
     * True from a chapter tap until the player reports a changed track while playing. While true
     * and paused, a spinning refresh icon replaces the play icon.
     */
    var started = false

    /**
     * Redraws the mini player from PlayerManager's current item. It then rebuilds the sheet list
     * and rebinds the chapter list, so their row icons follow the same state.
     */
    fun updatePlayState(playing: Boolean) {
        val current = PlayerManager.getCurrentItem()
        if (playing) {
            binding.viewControl.status.clearAnimation()
            binding.viewControl.status.setImageResource(R.drawable.svg_pause2)
            binding.bottomControl?.visibility = View.VISIBLE


            // Loads the current track's icon, which playChapters set to the story cover.
            Glide.with(binding.viewControl.cover)
                .load(current?.iconUrl?:PlayerManager.getCurrentPlaylist())
                .into(binding.viewControl.cover)

            binding.viewControl.cover.startAnimation(createRotateAnimation())
        } else {
            binding.viewControl.status.clearAnimation()
            // A requested playlist that is not playing yet shows a rotating refresh icon;
            // otherwise the play icon shows.
            if (started) {
                binding.viewControl.status.setImageResource(R.drawable.svg_refresh)
                binding.viewControl.status.startAnimation(createRotateAnimation())
            } else {
                binding.viewControl.status.setImageResource(R.drawable.svg_play2)
            }
            binding.viewControl.cover.clearAnimation()
        }
        binding.viewControl.storyName.text = PlayerManager.getCurrentPlaylist()?.name
        binding.viewControl.chapterName.text = current?.name
        refreshChapters(false)
        chapterAdapter.notifyDataSetChanged()
    }

    /**
     * The network call runs on the IO dispatcher, and the adapter is touched only on the main
     * thread.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any failure, including a missing story (sent as id 0), leaves body null and the list
            // unchanged.
            val body = try {
                ApiClient.api.getChapterList(
                    ChapterListReq(
                        story?.id ?: 0,
                    )
                ).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val list = body?.data?.list?.let { ArrayList(it) }

            withContext(Dispatchers.Main) {
                list?.run {
                    chapterAdapter.setList(this)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()

        // Any change in playing state triggers a full redraw.
        PlayerManager.getPlayingLiveData().observe(this){
            updatePlayState(PlayerManager.isPlaying())
        }


        // The last seen track name, shared across callbacks of the observer below. Only a change
        // of name forces a redraw and can clear started.
        var value: String? = null
        PlayerManager.getPlayStateLiveData().observe(this) {
            if (value != it.track?.name) {
                value = it.track?.name
                updatePlayState(PlayerManager.isPlaying())
                if(PlayerManager.isPlaying()){
                    started = false
                }
            } else {
                // Same track reported again: the sheet is brought back if playback is running.
                if (PlayerManager.isPlaying()) {
                    showSheet()
                }
            }
        }
    }

    override fun initView(state: Bundle?) {
        // Without a cached story nothing can be shown, so the screen closes before any view setup.
        if (story == null) {
            finish()
            return
        }

        story?.run {
            setFullScreen(true, null)
            binding.ivBack.run {
                TopViewHelper.applyTopBarMargin(this, 12)
            }

            // Inside this run block, coverUrl, name, author and introduce are the story's fields.
            Glide.with(binding.ivCover).load(coverUrl).into(binding.ivCover)
            // Blurred cover, sized to the screen's aspect ratio
            Glide.with(binding.ivBg)
                .load(coverUrl)
                .override(
                    this@StoryDetailsActivity.dpToPx(100),
                    (this@StoryDetailsActivity.dpToPx(100).toFloat() * Resources.getSystem().displayMetrics.heightPixels / this@StoryDetailsActivity.screenWidth()).toInt()
                )
                .listener(StoryCoverLoadListener(this@StoryDetailsActivity, binding))
                .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 1)))
                .into(binding.ivBg)

            binding.ivToolbarBg.setAlignMode(0)

            binding.appbar.addOnOffsetChangedListener(
                StoryAppBarOffsetListener(binding)
            )

            binding.tvName.text = name
            binding.tvNameTitle.text = name

            binding.tvAuthor.text = author
            binding.tvDesc.text = introduce
            binding.tvMore.setThrottledClickListener {
                // Three lines means collapsed, so a tap expands the text to up to 100 lines and
                // swaps the label; the next tap reverses both.
                if (binding.tvDesc.maxLines == 3) {
                    AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                    binding.tvMore.setText(R.string.blood_pressure_RecipeContent31)
                    binding.tvDesc.maxLines = 100
                    binding.tvDesc.requestLayout()
                } else {
                    AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                    binding.tvMore.setText(R.string.blood_pressure_More)
                    binding.tvDesc.maxLines = 3
                    binding.tvDesc.requestLayout()
                }
            }

            // Both system back and the back icon go through this callback and just finish.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = finish()
            }
            onBackPressedDispatcher.addCallback(this@StoryDetailsActivity, callback)
            binding.ivBack.setThrottledClickListener {
                callback.handleOnBackPressed()
            }

            val behavior = BottomSheetBehavior.from(binding.bottomControl)
            behavior.setBottomSheetCallback(StoryBottomSheetCallback(this@StoryDetailsActivity))

            // The sheet stays hidden until playback runs or showSheet is called.
            if(!PlayerManager.isPlaying()){
                binding.bottomControl.visibility = View.GONE
            }

            // Fills the sheet from any playlist already loaded, so reopening the screen during
            // playback shows its tracks.
            refreshChapters(false)

            binding.viewControl.status.setThrottledClickListener(
                StoryMusicClickHandler
            )
            binding.viewControl.close.setThrottledClickListener(
                StoryBottomSheetHideHandler(behavior)
            )
            binding.viewControl.control.setThrottledClickListener(
                StoryMusicPlayerClickHandler(this@StoryDetailsActivity)
            )
            binding.viewControl.list.setThrottledClickListener(
                StoryBottomSheetToggleHandler(behavior)
            )

        }
    }

    /**
     * Logs an event after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
    }

    /**
     * A fresh animation on each call: a full turn about the view's centre every 5 seconds, linear,
     * repeating forever.
     */
    fun createRotateAnimation(): Animation {
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 5000
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        return rotateAnimation
    }

    /**
     * Rebuilds the sheet list from the current playlist's tracks, using the track index as the
     * chapter index. With force set, only rebinds the existing rows.
     */
    fun refreshChapters(force: Boolean) {
        val list = ArrayList<ChapterEntity>()
        PlayerManager.getCurrentPlaylist()?.tracks?.forEachIndexed { index, it ->
            list.add(ChapterEntity(
                index,
                it.url,
                it.name,
                it.duration.toLong(),
            ))
        }
        if(!force){
            sheetAdapter.setList(list)
        }else{
            sheetAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Makes the sheet visible and expands it to collapsed only if it was hidden; an expanded sheet
     * stays as it is.
     */
    fun showSheet() {
        binding.bottomControl.visibility = View.VISIBLE
        val behavior = BottomSheetBehavior.from(binding.bottomControl)
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Inner class so rows can read the activity's started flag and create rotate animations.
     */
    inner class RvAdapter :
        BaseQuickAdapter<ChapterEntity, BaseViewHolder>(R.layout.item_story_chapter) {

        override fun convert(holder: BaseViewHolder, item: ChapterEntity) {
            // Rows are recycled, so any rotation left from an earlier binding is stopped first.
            holder.getView<View>(R.id.iv_icon).clearAnimation()
            val wrapper = PlayerManager.getCurrentItem()
            // The current track is matched to a row by sound URL.
            if (wrapper?.url == item.soundUrl) {
                if (PlayerManager.isPlaying()) {
                    holder.setVisible(R.id.iv_icon, false)
                    holder.setVisible(R.id.iv_icon_anim, true)
                } else {
                    if(started){
                        // Paused and pending: in list-cycle mode the static icon shows; otherwise
                        // a spinning refresh icon shows.
                        if(PlayerManager.getPlayModeLiveData().value == PlaylistState.RepeatMode.LIST_CYCLE){
                            holder.setImageResource(R.id.iv_icon, R.drawable.svg_audio_frequency)
                            holder.setVisible(R.id.iv_icon_anim, false)
                            holder.setVisible(R.id.iv_icon, true)
                        } else {
                            holder.setVisible(R.id.iv_icon_anim, false)
                            holder.setVisible(R.id.iv_icon, true)
                            holder.setImageResource(R.id.iv_icon, R.drawable.svg_refresh)
                            holder.getView<View>(R.id.iv_icon).startAnimation(createRotateAnimation())
                        }
                    } else {
                        holder.setImageResource(R.id.iv_icon, R.drawable.svg_audio_frequency)
                        holder.setVisible(R.id.iv_icon_anim, false)
                        holder.setVisible(R.id.iv_icon, true)
                    }
                }
            } else {
                holder.setImageResource(R.id.iv_icon, R.drawable.svg_audio_frequency)
                holder.setVisible(R.id.iv_icon_anim, false)
                holder.setVisible(R.id.iv_icon, true)
            }
            // The label is the 1-based position, for example "1.Title" for the first row.
            holder.setText(R.id.tv_name, "${holder.adapterPosition + 1}.${item.title}")
            // Duration in seconds, rounded up to whole minutes
            val per = 60L
            // Whole minutes plus one for any leftover seconds: 125 s gives 2 + 1 = 3, 120 s gives
            // 2, and 0 gives 0.
            val design = item.duration / per
            holder.setText(
                R.id.tv_duration,
                context.getString(
                    R.string.blood_pressure_Sleep_Content58,
                    (design + if (item.duration % per > 0) 1 else 0).toString(),
                )
            )
        }

    }
}
