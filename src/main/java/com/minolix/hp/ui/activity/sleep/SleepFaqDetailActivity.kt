/*
 * Shows the detail screen for one sleep article and launches it, sometimes behind an interstitial
 * ad. The companion launcher sets a shared flag that decides whether this screen uses a
 * shared-element enter and exit transition. On setup, the article from the intent is marked read,
 * announced on the event bus and shown as a head row. When the view model delivers the body text,
 * the text is laid out in a hidden TextView, split into list rows and followed by recommendations.
 * The inner adapter maps row types to layouts and loads images with Glide, and a banner ad is
 * shown below the list.
 */
package com.minolix.hp.ui.activity.sleep

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import repository.ReadHistory
import app.ads.AdManager
import app.ui.logDebugWithTag
import app.ui.dpToPx
import app.lifecycle.ActivityTracker
import app.settings.SettingsStore
import ads.listener.AdInteractionAdapter
import ads.listener.AdListenerAdapter
import messages.StringDecoder
import events.ArticleOpenedEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivitySleepFaqDetailBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.ui.adapter.BaseDataAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.FaqDetailViewModel

class SleepFaqDetailActivity :
    ToolbarActivity<FaqDetailViewModel, ActivitySleepFaqDetailBinding>() {
    companion object {
        /**
         * Shared by every instance: the launcher sets it on each launch, and onCreate, initView
         * and onBackPressed read it, so it reflects the most recent launch rather than this
         * instance.
         */
        @JvmField
        var transitionEnabled = false

        fun start(
            activity: AppCompatActivity,
            article: SleepArticles,
            from: NewsShowSource,
            vararg differentViews: androidx.core.util.Pair<View, String>,
        ) {
            val intent = Intent(activity, SleepFaqDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), article)
            // Options are built only when shared views are passed, and the flag is set here even
            // when the ad path launches later.
            val transitionParams = if (differentViews.isNotEmpty()) {
                transitionEnabled = true
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *differentViews)
            } else null
            // The ad path runs only when the push setting is on and the article was not opened
            // from a push; otherwise the screen opens at once.
            if (SettingsStore.pushEnabled && from != NewsShowSource.Push) {
                // An article of type 1 uses one ad placement and any other type uses the other,
                // the same rule initView uses for the banner.
                val placeId = if (article.type == 1) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                AdManager.loadInterstitial(activity, placeId, true, object : AdListenerAdapter() {
                    // The detail screen opens once, however often the ad reports its progress
                    private var started = false

                    // Progress can be reported many times, so the started guard launches the
                    // screen at most once, and only while the calling activity is still alive.
                    override fun onProgress(timeMs: Long, progress: Double) {
                        StringDecoder.decode("", "").logDebugWithTag("PressureLog")
                        if (!started && !activity.isDestroyed && !activity.isFinishing) {
                            started = true
                            // The launch waits 300 ms after the first progress report, and an
                            // exception from startActivity is caught here so it does not escape
                            // the coroutine.
                            MainScope().launch {
                                delay(300)
                                StringDecoder.decode("", "").logDebugWithTag("PressureLog")
                                try {
                                    if (transitionParams != null) {
                                        transitionEnabled = true
                                        activity.startActivity(intent, transitionParams.toBundle())
                                    } else {
                                        transitionEnabled = false
                                        activity.startActivity(intent)
                                    }
                                } catch (e: Exception) { }
                            }
                        }
                    }
                })
            } else {
                if (transitionParams != null) {
                    transitionEnabled = true
                    activity.startActivity(intent, transitionParams.toBundle())
                } else {
                    transitionEnabled = false
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * Fixes the source to Sleep, which is never Push, so whether an ad is shown depends only
         * on the push setting.
         */
        fun startDefault(
            activity: AppCompatActivity,
            bean: SleepArticles,
            vararg differentViews: androidx.core.util.Pair<View, String>,
        ) {
            start(activity, bean, NewsShowSource.Sleep, *differentViews)
        }
    }

    /**
     * Null when the intent carries no article under the decoded key; initView then returns before
     * any setup.
     */
    private val article: SleepArticles? by lazy {
        (intent.getParcelableExtra<SleepArticles>(StringDecoder.decode("", "")))
    }
    /**
     * The first access attaches the adapter to binding.list and adds the decoration and the
     * footer, so it must not happen before the binding exists; initView and the faqDesc observer
     * are the places that touch it.
     */
    private val adapter: FaqAdapter by lazy {
        FaqAdapter().apply {
            binding.list.adapter = this
            setScrollCallback(binding.list, false)
            // Rows are padded 14 dp left and right and half that top and bottom; at density 2 that
            // is 28 px sideways and 14 px above and below.
            val dpWidth = this@SleepFaqDetailActivity.dpToPx(14)
            val dpHeight = dpWidth / 2
            binding.list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, recyclerView: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Line-14, AD1 and recommend rows get no side padding. Links, images, several
                    // ad types, 0.5 lines and the recommend variants get no vertical padding.
                    // Every other row type gets both.
                    val holder = binding.list.findContainingViewHolder(view)
                    if (holder != null) {
                        if (holder is BaseViewHolder) {
                            if (holder.itemViewType != DataType.Data_Line_14.ordinal && DataType.AD1.ordinal != holder.itemViewType && holder.itemViewType != DataType.Data_Recommend.ordinal) {
                                outRect.right = dpWidth
                                outRect.left = dpWidth
                            }
                        }
                        if (holder is BaseViewHolder) {
                            if (holder.itemViewType != DataType.Data_Link.ordinal && holder.itemViewType != DataType.Data_Image.ordinal && holder.itemViewType != DataType.AD3.ordinal && holder.itemViewType != DataType.Data_Line_0_5.ordinal && holder.itemViewType != DataType.AD4.ordinal && holder.itemViewType != DataType.AD16.ordinal && holder.itemViewType != DataType.Data_Recommend_1.ordinal && holder.itemViewType != DataType.Data_Recommend_NoImage.ordinal && holder.itemViewType != DataType.Data_Recommend.ordinal) {
                                outRect.top = dpHeight
                                outRect.bottom = dpHeight
                            }
                        }
                    }
                }
            })
            // A blank footer 50 dp tall adds empty space after the last row.
            val footerView = View(this@SleepFaqDetailActivity)
            footerView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, this@SleepFaqDetailActivity.dpToPx(50))
            addFooterView(footerView)
            setOnItemClickListener { adapter, view, position ->

            }

        }
    }

    /**
     * Reverses the shared-element transition only when the last launch used one.
     */
    override fun onBackPressed() {
        if (transitionEnabled) {
            finishAfterTransition()
        } else {
            finish()
        }

    }

    /**
     * Window features have to be requested before any content is added, so this comes before
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (transitionEnabled)
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
    }

    /**
     * RESULT_OK is set only on the transition path; a plain finish() leaves the result unset.
     */
    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    /**
     * Shows the refresh spinner; the id is null if no article was passed.
     */
    override fun loadData() {
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.loadArticlesDetail(article?.id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (article == null) return
        viewModel.markRead(article!!)
        val openedEvent = ArticleOpenedEvent()
        val eventBusCore = ApplicationScopeViewModelProvider.eventBusCore.value
        eventBusCore.postEvent(ArticleOpenedEvent::class.java.name, openedEvent)
        ReadHistory.readIds.add(article!!.id.toString())
        // Holds the enter transition until the head row is in the list; it is released in
        // list.post below.
        if (transitionEnabled) {
            postponeEnterTransition()
        }
        binding.apply {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this@SleepFaqDetailActivity, R.color.c8_7))
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadArticlesDetail(article?.id)
            }

            // A negative id shows the error view and skips the list, but return@apply leaves only
            // the apply block, so the banner is still set up.
            if (article!!.id < 0) {
                reNetError.root.isVisible = true
                return@apply
            }
            val dataList = arrayListOf<InfoDetailBean<SleepArticles>>()
            dataList.add(InfoDetailBean(article!!, DataType.Head))
            adapter.setList(dataList)
            if (transitionEnabled) {
                list.post {
                    startPostponedEnterTransition()
                }
            }
        }
        val placeId =
            if (article?.type == 1) StringDecoder.decode("", "") else StringDecoder.decode(
                "",
                ""
            )
        AdManager.showBanner(binding.rlAd,
            placeId,
            object : AdInteractionAdapter() {
                // The banner may show only while this activity is alive and ActivityTracker
                // reports the app in the foreground.
                override fun isReady(): Boolean =
                    !isFinishing && !isDestroyed && ActivityTracker.isForeground(
                        true
                    )
            })
    }

    override fun initData() {
        super.initData()
        // Any emission of baseInfo stops the spinner and shows the error view.
        viewModel.baseInfo.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.reNetError.root.isVisible = true
        }
        // Each body text rebuilds the list from a new head row. The text goes into a content view
        // added to svHol with transparent text, so it is laid out but not seen.
        viewModel.faqDesc.observe(this) {
            binding.reNetError.root.isVisible = false
            val dataList = arrayListOf<InfoDetailBean<SleepArticles>>()
            dataList.add(InfoDetailBean(article!!, DataType.Head))
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_science_detail_content, null)
            val view = inflate.findViewById<TextView>(R.id.tv_content)!!
            view.setTextColor(ContextCompat.getColor(this, R.color.transparent))
            binding.svHol.addView(inflate)
            view.text = it
            // Runs after the TextView has been laid out with the text. The rows from SleepResult
            // are appended after the head, and the whole list is then passed on to request
            // recommendations.
            view.post {
                val bean = SleepResult(dataList, view)
                dataList.addAll(bean.list)
                adapter.setList(dataList)
                viewModel.loadRecommend(article!!.type, dataList)
            }
        }

        // Replaces every row with the emitted list.
        viewModel.splitResultLiveData.observe(this) {
            adapter.setList(it)
        }
    }

    /**
     * Registers five layout types; ad rows are handled by the base adapter through getAdKey.
     */
    inner class FaqAdapter() :
        BaseDataAdapter<InfoDetailBean<SleepArticles>>() {
        init {
            addChildClickViewIds(R.id.cl_item)
            this@FaqAdapter.addItemType(
                DataType.Data.ordinal,
                R.layout.item_science_detail_content
            )
            this@FaqAdapter.addItemType(
                DataType.Head.ordinal,
                R.layout.item_sleep_faq_desc_head
            )

            this@FaqAdapter.addItemType(
                DataType.Data_Recommend.ordinal,
                R.layout.item_sleep_faq_recomend
            )
            this@FaqAdapter.addItemType(
                DataType.Data_Line_14.ordinal,
                R.layout.item_news_details_line
            )
            this@FaqAdapter.addItemType(
                DataType.Data_Line_0_5.ordinal,
                R.layout.item_news_details_line_0_5
            )
        }

        /**
         * The ad placement for a row comes straight from its placeID.
         */
        override fun getAdKey(bean: InfoDetailBean<SleepArticles>): String {
            return bean.placeID
        }

        /**
         * The base binding runs first, and then each of the three handled row types sets its own
         * views.
         */
        override fun convert(holder: BaseViewHolder, item: InfoDetailBean<SleepArticles>) {
            super.convert(holder, item)
            if (holder.itemViewType == DataType.Data.ordinal) {
                holder.setText(R.id.tv_content, item.splitContent)
            } else if (holder.itemViewType == DataType.Head.ordinal) {
                holder.setText(R.id.tv_title, item.info?.title)
                item.info?.imgUrl?.let {
                    // The image is loaded as a bitmap so its size is known. A 1200x800 image gives
                    // the ratio "1200:800", which makes the ConstraintLayout keep that aspect for
                    // iv_icon.
                    Glide.with(context).asBitmap().load(it)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val imageRatio = "${resource.width}:${resource.height}"
                                val imageView = holder.getView<ImageView>(R.id.iv_icon)
                                imageView.setImageBitmap(resource)
                                val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.dimensionRatio = imageRatio
                                imageView.layoutParams = layoutParams
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    // The same URL is loaded a second time, center-cropped and blurred, as the
                    // head background.
                    Glide.with(context).load(it).transform(CenterCrop(), BlurTransformation())
                        .into(holder.getView<ImageView>(R.id.iv_bg))
                }
            } else if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
                holder.setText(R.id.tv_title, item.info?.title)
                holder.setText(R.id.tv_content, item.info?.content)
                item.info?.imgUrl?.let {
                    // Recommend covers fade in over any previous drawable.
                    Glide.with(context).load(it).transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.getView<ImageView>(R.id.iv_cover))
                }
            }
        }
    }
}
