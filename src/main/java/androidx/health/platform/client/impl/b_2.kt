/*
 * Bundles many unrelated callbacks into one holder class, b_2, whose two captured objects t and u
 * are cast to whatever each callback needs, while n picks the branch in the callbacks that serve
 * more than one case. Each override reads only t, u and its own arguments, and none of them writes
 * to b_2's fields, so one instance can be passed wherever its interface is expected. The types
 * behind t and u must match the callback that will actually run, or the first cast throws
 * ClassCastException. Callbacks that switch on n treat any value they do not test for as their
 * last case, so an unexpected n goes silently to that branch.
 */
package androidx.health.platform.client.impl

import adloader.AdLoader
import admob.AdMobNativeAdapter
import admob.AdMobPaidConverter
import adsbase.BaseAdAdapter
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.RemoteException
import android.view.View
import androidx.core.util.Pair
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.proto.RequestProto
import androidx.health.platform.client.request.UpsertDataRequest
import androidx.health.platform.client.service.IHealthDataService
import app.crash2.CrashReporter
import app.repository.AnalyticsConfig
import app.repository.AppEventsTask
import app.settings.SettingsStore
import app.sleep.listener.MusicItem
import appevents.AppEventsHelper
import billing.BillingManager
import collections.CollectionUtils
import collections.TreatmentMapper
import com.android.billingclient.api.h_2
import com.android.billingclient.api.k_2
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.jalvator.ads.ad.model.AdPaid
import com.minolix.hp.databinding.ActivityAddPressureBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.ConstellationBean
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.NewsBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.model.ScienceBean
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import com.minolix.hp.ui.activity.news.ReadNewsActivity
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.sleep.SleepFaqDetailActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicListFragment
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity
import com.minolix.hp.ui.adapter.NewsAdapter
import com.minolix.hp.ui.adapter.ReadNewsAdapter
import com.minolix.hp.ui.adapter.ScienceAdapter
import com.minolix.hp.ui.dialog.constellation.ConstellationChooseDialog
import com.minolix.hp.ui.fragment.news.NewsFragment
import com.minolix.hp.ui.fragment.news.ScienceFragment
import com.minolix.hp.ui.widget.NumberPicker
import coroutines.AppGlobalScope
import coroutines.CoroutineLauncher
import event.SwitchTabEvent
import eventstore.EventStore
import eventstore.SimpleStoredEvent
import eventstore.StoredEvent
import futures.ResultFuture
import listeners.ItemClickListener
import listeners.ItemSelectListener
import messages.StringDecoder
import metrics.DroppedEventLog
import news.NewsConfig
import playback.PlayerQueue
import priority.EventPriority
import purchase.QueryRequest
import sync.SyncGuard
import transport.EventContext
import upload.EventUploader
import util.ColorBlendUtils
import waterfall.AdPoolManager

// Shared callback holder: n selects which of the captured callbacks runs with the captured t and u.
class b_2(@JvmField val t: Any?, @JvmField val u: Any?, @JvmField val n: Int) :
    RemoteFutureOperation<Any, Any>,
    AppEventsTask.Callback,
    SyncGuard.CriticalSection,
    EventStore.Function,
    ListenerSet.Event<AnalyticsListener>,
    OnPaidEventListener,
    AdLoader.AdLoadListener2,
    ItemClickListener,
    ItemSelectListener,
    NumberPicker.OnValueChangeListener {

    /**
     * Number picker handler. It stores the picked value as the contract of the activity's pressure
     * entity, calls era() on the activity, and hides the hand image in the binding. When
     * pressureEntity is null, the assignment is skipped, but the remaining steps still run.
     */
    override fun a(value: Int) {
        val activity = t as AddPressureActivity
        val binding = u as ActivityAddPressureBinding
        activity.pressureEntity?.contract = value
        activity.era()
        binding.ivHand.visibility = View.GONE
        SettingsStore.isContract()
    }

    /**
     * Loads one batch of stored events and merges in their metadata. Loading starts with the
     * context's own priority and then tops up from each other priority until the batch size is
     * reached. One query then collects metadata for all loaded ids, and every event that has
     * metadata is rebuilt with it in place.
     */
    override fun apply(o: Any?): Any? {
        val store = t as EventStore
        val context = u as EventContext
        val database = o as SQLiteDatabase
        // The first load asks for a full batch at the context's own priority, so later loads only
        // fill the space it leaves.
        val events: List<StoredEvent> = store.loadEvents(database, context, store.config.loadBatchSize())
        for (priority in EventPriority.values()) {
            // The context's own priority is skipped here because its events were already loaded
            // above.
            if (priority != context.priority) {
                val batchSize = store.config.loadBatchSize()
                // The list from loadEvents must really be an ArrayList, because it is grown in
                // place and returned as the result.
                val loaded = events as ArrayList<StoredEvent>
                // Example: a batch size of 200 with 150 already loaded asks the next priority for
                // 50. If that load returns 50, remaining becomes 0 on the following priority and
                // the loop stops.
                val remaining = batchSize - loaded.size
                if (remaining <= 0) {
                    break
                }
                // withPriority keeps the same context but changes its priority, so only the
                // priority level differs between loads.
                loaded.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        // The cursor callback fills this map, keyed by event id, and the rebuild loop below reads
        // it.
        val metadataById = HashMap<Long, Set<EventStore.Metadata>>()
        val builder = StringBuilder("")
        var index = 0
        var loadedEvents: ArrayList<StoredEvent>
        // Joins the ids with commas and puts no comma after the last one. For example, ids 7, 9
        // and 12 give "7,9,12".
        while (true) {
            loadedEvents = events as ArrayList<StoredEvent>
            if (index >= loadedEvents.size) {
                break
            }
            builder.append(loadedEvents[index].id)
            if (index < loadedEvents.size - 1) {
                builder.append(',')
            }
            index++
        }
        // A closing parenthesis ends the id list, and the resulting string is used as the
        // selection of the metadata query.
        val selection = builder.append(')')
        EventStore.tryWithCursor(
            database.query("", arrayOf("", "", ""), selection.toString(), null, null, null, null),
            androidx.constraintlayout.core.state.a_2(metadataById, 5)
        )
        // loadedEvents and events are the same list, so iterator.set changes the list that is
        // returned.
        val iterator = loadedEvents.listIterator()
        while (iterator.hasNext()) {
            val storedEvent = iterator.next()
            // Events with no metadata rows stay in the list unchanged.
            if (!metadataById.containsKey(storedEvent.id)) {
                continue
            }
            val eventBuilder = storedEvent.event.toBuilder()
            // The lookup cannot be null here, because containsKey was checked just above.
            for (metadata in metadataById[storedEvent.id]!!) {
                eventBuilder.addMetadata(metadata.key, metadata.value)
            }
            val id = storedEvent.id
            val eventContext = storedEvent.eventContext
            val rebuilt = eventBuilder.build()
            // The replacement keeps the original id and context, and only the event payload gains
            // the metadata.
            iterator.set(SimpleStoredEvent(id, eventContext, rebuilt))
        }
        return events
    }

    /**
     * Handles the result of a product details query. A zero response code with a non-empty list
     * counts as success. With code zero, every entry is cached under a key joined from its d and c
     * fields, and its c value is added to a set grouped by d. Example: code 0 with an empty list
     * runs onQueryFinished and then onQueryFailed, and the callback receives false.
     */
    fun b(result: h_2, list: List<*>) {
        val query = t as BillingManager.ProductQuery
        val request = u as QueryRequest
        val responseCode = result.a
        val debugMessage = result.b
        var success = false
        if (responseCode == 0) {
            if (list.size > 0) {
                success = true
            }
            for (details in list as List<k_2>) {
                val manager = query.manager
                if (details != null) {
                    manager.productDetailsMap.put(ColorBlendUtils.joinKey(details.d, details.c), details)
                }
                // A set is created the first time a given d value is seen, so later entries with
                // the same d add to that same set.
                var ids = query.manager.productIdsByType.get(details.d) as MutableSet<Any?>?
                if (ids == null) {
                    ids = HashSet()
                    query.manager.productIdsByType.put(details.d, ids)
                }
                ids.add(details.c)
            }
            // This runs whenever the code is zero, even when the list is empty and the query is
            // later reported as failed.
            query.onQueryFinished()
        }
        // One branch covers both a non-zero response code and an empty list.
        if (!success) {
            query.manager.onQueryFailed(null, -102, -102, debugMessage)
        }
        val callback = request.callback
        // The caller's callback is optional. If it is null, nobody is told the outcome beyond
        // onQueryFailed.
        callback?.onResult(success, list)
        val productType = request.params.type
    }

    /**
     * Row click handler for recommendation lists. With n equal to 11, it opens news from the
     * read-news screen. Any other n uses the sleep FAQ screen's recommend list, which can open an
     * article, open news, or switch the main screen to an article tab. Item types that no branch
     * tests do nothing.
     */
    override fun c(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (n) {
            11 -> {
                val readAdapter = t as ReadNewsAdapter
                val activity = u as ReadNewsActivity
                val item = readAdapter.getItem(position) as InfoDetailBean<NewsEntity>
                activity.clickedPosition = position
                var info = item.info
                // When info is missing, newsEntity is used instead.
                if (info == null) {
                    info = item.newsEntity
                }
                if (item.type == DataType.Data_Recommend) {
                    val image = view.findViewById<View>(R.id.iv_image)
                    val rect = Rect()
                    image.getLocalVisibleRect(rect)
                    // A shared-element transition is used only when the image is fully visible
                    // vertically. Example: a 300 px image scrolled half out of view gives a
                    // visible rect 150 px tall, so the detail screen opens without the pair.
                    if (rect.height() == image.height) {
                        // The transition name is a decoded prefix plus the news id, so each item
                        // gets its own name.
                        val pair = Pair<View, String>(image, StringDecoder.decode("", "") + info?.newsId)
                        NewsDetailsActivity.start(activity, info!!, NewsShowSource.Read, pair)
                    } else {
                        NewsDetailsActivity.start(activity, info!!, NewsShowSource.Read)
                    }
                } else if (item.type == DataType.Data_Recommend_NoImage) {
                    // Rows without an image are redrawn before the detail screen opens.
                    readAdapter.notifyItemChanged(position)
                    NewsDetailsActivity.start(activity, info!!, NewsShowSource.Read)
                }
            }
            else -> {
                val recommendAdapter = t as SleepFaqDetailActivity.RecommendAdapter
                val activity = u as SleepFaqDetailActivity
                val item = recommendAdapter.getItem(position) as InfoDetailBean<*>
                if ((recommendAdapter.getItem(position) as InfoDetailBean<*>).type == DataType.Data_Recommend) {
                    val info = (recommendAdapter.getItem(position) as InfoDetailBean<*>).info as SleepArticles?
                    if (info != null) {
                        val cover = view.findViewById<View>(R.id.iv_cover)
                        val rect = Rect()
                        cover.getLocalVisibleRect(rect)
                        if (rect.height() == cover.height) {
                            val pair = Pair<View, String>(cover, StringDecoder.decode("", "") + info.id)
                            SleepFaqDetailActivity.start(activity, info, pair)
                        } else {
                            SleepFaqDetailActivity.start(activity, info)
                        }
                    }
                } else if (item.type == DataType.Data_Recommend_1) {
                    val image = view.findViewById<View>(R.id.iv_image)
                    val rect = Rect()
                    image.getLocalVisibleRect(rect)
                    if (rect.height() == image.height) {
                        val pair = Pair<View, String>(image, StringDecoder.decode("", "") + item.newsEntity?.newsId)
                        NewsDetailsActivity.start(activity, item.newsEntity!!, NewsShowSource.Recommend, pair)
                    } else {
                        NewsDetailsActivity.start(activity, item.newsEntity!!, NewsShowSource.Recommend)
                    }
                } else if (item.type == DataType.Data_Recommend_NoImage) {
                    recommendAdapter.notifyItemChanged(position)
                    NewsDetailsActivity.start(activity, item.newsEntity!!, NewsShowSource.Recommend)
                } else if (item.type == DataType.More_Science) {
                    // Both "more" types post a SwitchTabEvent to the application-scope event bus
                    // and then start MainActivity. They differ only in which article tab the event
                    // names.
                    val tabEvent = SwitchTabEvent(MainActivity.Page.ARTICLES, MainActivity.ArticleTab.SCIENCE)
                    val core = ApplicationScopeViewModelProvider.eventBusCore.value
                    val name = SwitchTabEvent::class.java.name
                    androidx.appcompat.app.e_2.h("", "", name, core, name, tabEvent)
                    MainActivity.start(activity)
                } else if (item.type == DataType.More) {
                    val tabEvent = SwitchTabEvent(MainActivity.Page.ARTICLES, MainActivity.ArticleTab.NEWS)
                    val core = ApplicationScopeViewModelProvider.eventBusCore.value
                    val name = SwitchTabEvent::class.java.name
                    androidx.appcompat.app.e_2.h("", "", name, core, name, tabEvent)
                    MainActivity.start(activity)
                }
            }
        }
    }

    /**
     * Ad load listener. After logging, it either finishes the load with both flags false when no
     * ads are pending, or loads the pending ads again with the flags true, false, false. It uses
     * the captured manager and context.
     */
    override fun d(list: List<Any?>?) {
        val manager = t as AdPoolManager
        val context = u as Context
        androidx.appcompat.view.a_2.i(StringBuilder().append(""), manager.logTag, "", "")
        if (manager.pendingAds.isEmpty()) {
            androidx.appcompat.view.a_2.i(android.support.v4.media.c_2.c(""), manager.logTag, "", "")
            manager.finishLoad(false, false)
        } else {
            manager.loadList(context, manager.pendingAds, true, false, false)
        }
    }

    /**
     * Item click handler that branches on n. Case 10 hands the click to the treatment list. Case
     * 14 builds a music playlist. Case 15 selects a constellation. Case 16 opens news. Any other n
     * opens a science article.
     */
    override fun e(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (n) {
            10 -> {
                val activity = t as TreatmentListActivity
                val rvAdapter = u as TreatmentListActivity.RvAdapter
                TreatmentListActivity.handleItemClick(activity, rvAdapter, position)
            }
            14 -> {
                val musicAdapter = t as SleepMusicListFragment.SleepMusicAdapter
                val fragment = u as SleepMusicListFragment
                val withMusic = ArrayList<SleepMusicListFragment.MusicItem>()
                // Only rows that carry music go into the playlist, so a playlist index can differ
                // from the adapter position. Example: rows [header, A, B] with a click on position
                // 2 (B) give the playlist [A, B] and index 1.
                for (musicItem in musicAdapter.data) {
                    if (musicItem.music != null) {
                        withMusic.add(musicItem)
                    }
                }
                val playlist = ArrayList<MusicData?>(TreatmentMapper.collectionSizeOrDefault(withMusic))
                for (musicItem in withMusic) {
                    playlist.add(musicItem.music!!)
                }
                // getOrNull returns null for a position outside the data, and in that case nothing
                // is played.
                val clicked = CollectionUtils.getOrNull(musicAdapter.data, position) as SleepMusicListFragment.MusicItem?
                if (clicked != null) {
                    // If the clicked row has no music, indexOf returns -1, and that value is
                    // passed to loadPlaylist.
                    val index = playlist.indexOf(clicked.music)
                    // The saved repeat mode must match a constant name, because valueOf throws
                    // IllegalArgumentException for any other string.
                    PlayerManager.setPlayMode(PlayerQueue.RepeatMode.valueOf(SettingsStore.playerRepeatMode))
                    val category = fragment.currentCategory()
                    // The category is read a second time only for its title, which is null when
                    // there is no current category.
                    val titleCategory = fragment.currentCategory()
                    PlayerManager.loadPlaylist(
                        PlayerManager.buildPlaylist(category, titleCategory?.title, playlist),
                        index
                    )
                    SleepMusicPlayerActivity.start(fragment.hostActivity(), MusicItem.LIST)
                }
            }
            15 -> {
                val constellationAdapter = t as ConstellationChooseDialog.RvConstellationAdapter
                val dialog = u as ConstellationChooseDialog
                // Keeps a single selection: every flag is cleared, then only the clicked row is
                // set, and notifyDataSetChanged redraws all rows.
                val iterator: Iterator<ConstellationBean> = constellationAdapter.data.iterator()
                while (iterator.hasNext()) {
                    iterator.next().isSelect = false
                }
                constellationAdapter.data[position].isSelect = true
                constellationAdapter.notifyDataSetChanged()
                // The follow-up work runs in a coroutine on the app-wide scope, carrying the
                // adapter, the clicked position and the dialog.
                CoroutineLauncher.launch(
                    AppGlobalScope,
                    null,
                    0,
                    ConstellationChooseDialog.ConstellationChooseDialogCoroutine(constellationAdapter, position, dialog, null),
                    3
                )
            }
            16 -> {
                val newsAdapter = t as NewsAdapter
                val fragment = u as NewsFragment
                when ((newsAdapter.getItem(position) as NewsBean).type) {
                    // Only these three data types react to a click. Every other type is ignored.
                    DataType.Data, DataType.Data_NoImage, DataType.Data_NoImage_HasMedia -> {
                        val news = (newsAdapter.getItem(position) as NewsBean).news
                        if (news != null) {
                            // The item is marked as read before the detail screen opens.
                            news.read = 1
                            fragment.clickedPosition = (if (newsAdapter.hasHeaderLayout()) 1 else 0) + position
                            val source: NewsShowSource =
                                if (fragment.category == NewsConfig.NewsCategory.HEALTH) NewsShowSource.Health else NewsShowSource.Newest
                            // Voice items and items without an image skip the transition and only
                            // redraw their row.
                            if (news.isHasImage && !news.isVoice) {
                                val image = view.findViewById<View>(R.id.iv_image)
                                val rect = Rect()
                                // If measuring fails, the rect stays empty, so the click falls
                                // through to opening without a transition unless the image's own
                                // height is also 0.
                                try {
                                    image.getLocalVisibleRect(rect)
                                } catch (e: Exception) {
                                }
                                if (rect.height() == image.height) {
                                    val pair = Pair<View, String>(image, StringDecoder.decode("", "") + news.newsId)
                                    NewsDetailsActivity.start(fragment.hostActivity(), news, source, pair)
                                } else {
                                    NewsDetailsActivity.start(fragment.hostActivity(), news, source)
                                }
                            } else {
                                newsAdapter.notifyItemChanged(fragment.clickedPosition)
                                NewsDetailsActivity.start(fragment.hostActivity(), news, source)
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                val fragment = t as ScienceFragment
                val scienceAdapter = u as ScienceAdapter
                // The same header offset as the news branch is stored before the item type is
                // checked.
                fragment.clickedPosition = (if (scienceAdapter.hasHeaderLayout()) 1 else 0) + position
                if ((scienceAdapter.getItem(position) as ScienceBean).type == DataType.Data) {
                    val articles = (scienceAdapter.getItem(position) as ScienceBean).articles
                    if (articles != null) {
                        val background = view.findViewById<View>(R.id.iv_bg)
                        val rect = Rect()
                        try {
                            background.getLocalVisibleRect(rect)
                        } catch (e: Exception) {
                        }
                        // The transition pair is passed only when the background's visible height
                        // equals the clicked row's height.
                        if (rect.height() == view.height) {
                            val pair = Pair<View, String>(background, StringDecoder.decode("", "") + articles.id)
                            ScienceBaseDetailActivity.start(fragment.hostActivity(), articles, NewsShowSource.Science, pair)
                        } else {
                            ScienceBaseDetailActivity.start(fragment.hostActivity(), articles, NewsShowSource.Science)
                        }
                    }
                }
            }
        }
    }

    /**
     * Critical-section body: records one dropped-events entry per map key, using that key's count.
     * Example: a map with two keys makes two recordDroppedEvents calls. It always returns null.
     */
    override fun execute(): Any? {
        val uploader = t as EventUploader
        val droppedCounts = u as Map<String, Int>
        for (entry in droppedCounts.entries) {
            uploader.metricsStore.recordDroppedEvents(entry.value, DroppedEventLog.Reason.INVALID_PAYLOD, entry.key)
        }
        return null
    }

    /**
     * Initializes analytics for the given app id only when both checks pass. The settings must be
     * non-null with h set, and auto logging must be enabled. Both steps are skipped when
     * CrashReporter already flags the class involved, and any throwable is passed to CrashReporter
     * instead of propagating.
     */
    override fun f() {
        val settings = t as com.facebook.internal.n_2?
        val appId = u as String
        if (!CrashReporter.isObjectCrashing(AnalyticsConfig::class.java)) {
            try {
                var settingsEnabled = true
                var autoLoggingEnabled = false
                if (settings == null || !settings.h) {
                    settingsEnabled = false
                }
                // A failure inside this inner block leaves autoLoggingEnabled false, so the outer
                // block goes on but does not initialize.
                if (!CrashReporter.isObjectCrashing(AppEventsHelper::class.java)) {
                    try {
                        AppEventsHelper.ensureInitialized()
                        autoLoggingEnabled = AppEventsHelper.autoLoggingSetting.isEnabled()
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(e, AppEventsHelper::class.java)
                    }
                }
                if (settingsEnabled && autoLoggingEnabled) {
                    AnalyticsConfig.initialize(appId)
                }
            } catch (e: Throwable) {
                CrashReporter.handleThrowable(e, AnalyticsConfig::class.java)
            }
        }
    }

    /**
     * Paid-event listener for a native ad. It converts the ad value with toAdPaid, then passes the
     * same AdPaid first to onAdPaid and then to reportAdPaid.
     */
    override fun onPaidEvent(value: AdValue) {
        val adAdapter: BaseAdAdapter = t as AdMobNativeAdapter
        val nativeAd = u as NativeAd
        nativeAd.responseInfo
        val paid: AdPaid = AdMobPaidConverter.toAdPaid(3, value)
        adAdapter.onAdPaid(paid)
        adAdapter.reportAdPaid(paid)
    }

    /**
     * Remote operation body. With n equal to 0, it sends the captured upsert request. Any other n
     * sends the unregister-from-notifications request. Both go through static helpers on the
     * captured client, with the bound service and the future to complete, and a RemoteException
     * thrown there propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun execute(service: Any, resultFuture: ResultFuture<Any>) {
        when (n) {
            0 -> ServiceBackedHealthDataClient.g(
                t as ServiceBackedHealthDataClient,
                u as UpsertDataRequest,
                service as IHealthDataService,
                resultFuture
            )
            else -> ServiceBackedHealthDataClient.j(
                t as ServiceBackedHealthDataClient,
                u as RequestProto.UnregisterFromDataNotificationsRequest,
                service as IHealthDataService,
                resultFuture
            )
        }
    }

    /**
     * Runs once for each analytics listener the listener set delivers to. With n equal to 5, it
     * reports metadata for the captured event time. Any other n reports the captured exception.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (n) {
            5 -> DefaultAnalyticsCollector.D(
                t as AnalyticsListener.EventTime,
                u as Metadata,
                listener
            )
            else -> DefaultAnalyticsCollector.a(
                t as AnalyticsListener.EventTime,
                u as Exception,
                listener
            )
        }
    }
}
