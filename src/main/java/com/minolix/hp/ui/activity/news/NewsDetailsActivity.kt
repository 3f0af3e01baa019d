package com.minolix.hp.ui.activity.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.continuation.SetNewsReadJob
import app.news.ui.NewsDetailsLoader
import app.news.ui.NewsPlayerListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.minolix.hp.model.VoiceAction
import com.minolix.hp.model.VoiceBean
import events.VoiceEvent
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityNewsDetailsBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.adapter.NewsDetailAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.NewsViewModel
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import java.util.UUID

/** A news item: its head (title, source, time), marked read; its text once fetched, "view all", the news recommended below it. */
class NewsDetailsActivity : ToolbarActivity<NewsViewModel, ActivityNewsDetailsBinding>() {
    var news: NewsEntity? = null
    var source = NewsShowSource.Health

    /** Whether the text's rows hold an ad slot. */
    var hasAd = false

    private val adapter by lazy {
        NewsDetailAdapter().apply {
            binding.recyclerView.layoutManager = LinearLayoutManager(this@NewsDetailsActivity)
            binding.recyclerView.adapter = this
            setOnItemChildClickListener { _, view, position -> onRowClick(view, getItem(position)) }
        }
    }

    fun getDetailAdapter(): NewsDetailAdapter = adapter

    /** The player of the news item's voice (its voice row sits at [voicePosition]), made at the first tap on play. */
    var player: ExoPlayer? = null
    var voicePosition = -1
    val handler = Handler(Looper.getMainLooper())

    /** Moves the voice row's time and bar on each second while the voice plays. */
    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            val player = player ?: return
            adapter.notifyItemChanged(voicePosition, VoiceBean((player.currentPosition / 1000).toInt()))
            if (player.isPlaying) handler.postDelayed(this, 1000)
        }
    }

    private fun playOrPause(news: NewsEntity) {
        val player = player ?: ExoPlayer.Builder(this).build().also {
            player = it
            it.addListener(NewsPlayerListener(this))
            it.setMediaItem(MediaItem.fromUri(news.voiceUrl ?: ""))
            it.prepare()
        }
        if (player.playWhenReady) player.pause() else player.play()
    }

    override fun onDestroy() {
        handler.removeCallbacks(progressRunnable)
        player?.release()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.content_tab_news))
        source = intent.getStringExtra(EXTRA_SOURCE)?.let { NewsShowSource.valueOf(it) } ?: source
        news = intent.getStringExtra(EXTRA_NEWS)?.let { GsonProvider.gson().fromJson(it, NewsEntity::class.java) }
        val news = news
        if (news == null) {
            binding.noNetworkLayout.root.visibility = View.VISIBLE
            return
        }
        adapter.setList(arrayListOf(InfoDetailBean(news, DataType.Head)))
        lifecycleScope.launch(Dispatchers.IO) { SetNewsReadJob(news).invoke() }
        AdManager.showBanner(binding.bannerView, StringDecoder.decode("", ""), null)
    }

    override fun initObserver() {
        viewModel.newsDetail.observe(this) { showContent(it) }
        viewModel.loadStatus.observe(this) { binding.noNetworkLayout.root.visibility = View.VISIBLE }
        viewModel.recommendNews.observe(this) { adapter.addData(it) }
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this, VoiceEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: VoiceEvent ->
            val player = player ?: return@observeEvent
            if (event.bean.action == VoiceAction.PROGRESS) player.seekTo(event.bean.progress * 1000L)
            else adapter.notifyItemChanged(voicePosition, VoiceBean((player.duration.coerceAtLeast(0) / 1000).toInt(), VoiceAction.INIT))
        }
        binding.ivPlay.setOnClickListener { news?.let { playOrPause(it) } }
        binding.ivPause.setOnClickListener { player?.pause() }
    }

    override fun reload() {
        news?.let { viewModel.loadDetail(it, source, true) }
    }

    /** Lays the text out in a hidden row of [ActivityNewsDetailsBinding.llContent]; [NewsDetailsLoader] then splits it into rows. */
    private fun showContent(detail: NewsEntity) {
        binding.noNetworkLayout.root.visibility = View.GONE
        val items = arrayListOf(InfoDetailBean(detail, DataType.Head))
        if (detail.isVideo()) items.add(InfoDetailBean(detail, DataType.Data_Video))
        if (detail.isVoice()) {
            voicePosition = items.size
            items.add(InfoDetailBean(detail, DataType.Data_Voice))
        }
        val contentView = layoutInflater.inflate(R.layout.item_news_detail_content, binding.llContent, false)
        val textView = contentView.findViewById<TextView>(R.id.tv_content)!!
        textView.setTextColor(ContextCompat.getColor(this, R.color.transparent))
        val splitMap = LinkedHashMap<String, Any>()
        textView.text = withImagePlaceholders(Html.fromHtml(detail.content ?: "", Html.FROM_HTML_MODE_LEGACY), splitMap)
        binding.llContent.addView(contentView)
        textView.post(NewsDetailsLoader(this, textView, items, detail, splitMap, contentView))
    }

    /** The text with each picture replaced by a placeholder; [splitMap] gets placeholder -> picture address, in text order. */
    private fun withImagePlaceholders(html: Spanned, splitMap: LinkedHashMap<String, Any>): String {
        val text = SpannableStringBuilder(html)
        val spans = text.getSpans(0, text.length, ImageSpan::class.java).sortedBy { text.getSpanStart(it) }
        val keys = spans.map { UUID.randomUUID().toString() }
        for (i in spans.indices.reversed()) text.replace(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i]), keys[i])
        spans.forEachIndexed { i, span -> span.source?.let { splitMap[keys[i]] = it } }
        return text.toString()
    }

    /** Adds [content]'s rows to [list]: text rows of [item]'s news, split at each placeholder of [splitMap] by its picture. */
    fun splitItem(
        splitMap: LinkedHashMap<String, Any>,
        content: String,
        list: MutableList<InfoDetailBean<NewsEntity>>,
        item: InfoDetailBean<NewsEntity>
    ) {
        if (TextUtils.isEmpty(content.trim())) return
        for (entry in splitMap.entries) {
            val parts = content.split(entry.key)
            if (parts.size <= 1) continue
            if (!TextUtils.isEmpty(parts[0].trim())) list.add(InfoDetailBean(item.info!!, parts[0]))
            list.add(InfoDetailBean<NewsEntity>(entry.value.toString()))
            splitMap.remove(entry.key)
            splitItem(splitMap, parts[1], list, item)
            return
        }
        list.add(InfoDetailBean(item.info!!, content))
    }

    private fun onRowClick(view: View, item: InfoDetailBean<NewsEntity>) {
        val info = item.info ?: item.newsEntity ?: return
        when (view.id) {
            R.id.iv_play -> playOrPause(info)
            R.id.tv_view_all -> info.linkUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            R.id.cl_item -> if (item.type == DataType.Data_Recommend || item.type == DataType.Data_Recommend_NoImage) {
                start(this, info, NewsShowSource.Recommend)
            }
        }
    }

    companion object {
        const val EXTRA_NEWS = "news"
        const val EXTRA_SOURCE = "news_source"

        /** Opens [news] as shown from [source]; a shared picture in [sharedElements] moves into the screen. */
        fun start(
            activity: AppCompatActivity,
            news: NewsEntity,
            source: NewsShowSource,
            vararg sharedElements: androidx.core.util.Pair<View, String>
        ) {
            val intent = Intent(activity, NewsDetailsActivity::class.java)
                .putExtra(EXTRA_NEWS, GsonProvider.gson().toJson(news))
                .putExtra(EXTRA_SOURCE, source.name)
            if (sharedElements.isNotEmpty()) {
                activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements).toBundle())
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
