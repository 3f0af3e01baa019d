/*
 * Implements one object that can act as a SQLite store function, item click handler,
 * synchronization critical section, remote health-service operation, activity-created hook and
 * listener-set event, each reading its inputs from the captured values first and second. Every
 * method casts those values to the types its call site expects, so an instance has to be created
 * with values that match the single role it is used for. Only onItemClick and invoke read kind,
 * and the same number means different things in each: for example, 9 picks the heart rate branch
 * in onItemClick but the final else branch in invoke.
 */
package androidx.health.platform.client.impl

import app.analytics.AnalyticsManager
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.RemoteException
import android.view.View
import androidx.core.util.Pair
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.request.DeleteDataRangeRequest
import androidx.health.platform.client.service.IHealthDataService
import com.applovin.exoplayer2.l.p_2
import com.applovin.impl.sdk.o_2
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.model.ScienceBean
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateHistoryActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.adapter.HeartRateRecordAdapter
import com.minolix.hp.ui.adapter.ScienceAdapter
import com.minolix.hp.ui.fragment.home.HomeFragment
import events.EventSubscriber
import future.ResultFuture
import listener.OnItemClickListener
import persistence.SQLiteEventStore
import messages.StringDecoder
import sync.SynchronizationGuard
import transport.TransportContext
import upload.EventUploader

/**
 * Callback shared by several call sites; [kind] selects the behaviour and
 * [first] and [second] hold the captured values.
 */
class SwitchingCallback(val first:Any?,val second : Any?,val kind:Int) : RemoteFutureOperation<Any?, Any?>, p_2.a_2<Any?>, com.applovin.impl.sdk.utils.b_2.a_2, SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>, ListenerSet.Event<Any?>, OnItemClickListener {
    /**
     * Answers whether any event is stored for the transport context. If no context id is found it
     * returns false without querying; otherwise the LIMIT 1 query stops at the first matching row,
     * and the cursor helper's result is returned as a Boolean.
     */
    override fun apply(t: Any?): Any? {
        val store = first as SQLiteEventStore
        val context = second as TransportContext
        val db = t as SQLiteDatabase
        val encoding = SQLiteEventStore.ENCODING
        val contextId = store.findContextId(db, context) ?: return false
        val rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString()))
        return SQLiteEventStore.useCursor(rawQuery, androidx.constraintlayout.core.state.e_2.z) as Boolean
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 9 serves the heart rate history list; any other kind is treated as the home screen
        // science list and takes that branch's casts.
        when(kind){
            9->{
                val recordAdapter = first as HeartRateRecordAdapter
                val activity = second as HeartRateHistoryActivity
                // Data rows open details only for a present record; ADD rows log a tracked event
                // with false and then open the heart rate screen with the HISTORY source; other
                // row types are ignored.
                if (recordAdapter.getItem(position).type == DataType.Data) {
                    val entity: HeartRateEntity? = recordAdapter.getItem(position).record
                    if (entity != null) {
                        HeartRateRecordDetailsActivity.startDetail(activity, entity.cid, HeartRateRecordDetailsActivity.Source.HISTORY)
                    }
                } else if (recordAdapter.getItem(position).type == DataType.ADD) {
                    AnalyticsManager.logEventTracked(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        false
                    )
                    HeartRateActivity.start(activity, HeartRateActivity.Source.HISTORY)
                }
            }
            else->{
                val scienceAdapter = first as ScienceAdapter
                val homeFragment = second as HomeFragment
                val item: ScienceBean = scienceAdapter.getItem(position)
                if (item.type == DataType.Data) {
                    val articlesEntity: ArticlesEntity? = item.articles
                    if (articlesEntity != null) {
                        val imageView =
                            view.findViewById<View?>(R.id.iv_bg)
                        // The rect starts empty, so if the image view is missing or the
                        // measurement throws, its height stays 0 and the plain start below is used
                        // unless the item itself has height 0.
                        val rect = Rect()
                        try {
                            imageView?.getLocalVisibleRect(rect)
                        } catch (e: java.lang.Exception) {
                            // The visibility check is best effort; an empty rect opens without transition.
                        }
                        // A shared-element transition is used only when the image's visible height
                        // equals the full item height. For example, with a 300 px item a visible
                        // height of 300 animates the image, while 120 after partial scrolling
                        // opens the detail without it. The transition name is the decoded prefix
                        // followed by the article id, so each article gets its own name.
                        if (rect.height() == view.height) {
                            ScienceBaseDetailActivity.startWithSharedElement(
                                homeFragment.b(), articlesEntity, NewsShowSource.Home,
                                Pair<View?, String?>(
                                    imageView,
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ) + articlesEntity.id
                                )
                            )
                        } else {
                            ScienceBaseDetailActivity.start(
                                homeFragment.b(),
                                articlesEntity,
                                NewsShowSource.Home
                            )
                        }
                    }
                } else if (item.type == DataType.More_Science || item.type == DataType.More) {
                    // Both More_Science and More rows post an event naming the science screen's
                    // articles tab, and the post happens before MainActivity is started.
                    val event = EventSubscriber(
                        MainActivity.ScreenKind.SCIENCE,
                        MainActivity.ScreenTab.ARTICLES
                    )
                    val core = ApplicationScopeViewModelProvider.eventBusCore.value
                    val name = EventSubscriber::class.java.name
                    // Posts the event on the application-wide bus, keyed by the event class name.
                    androidx.appcompat.app.e_2.h("", "", name, core, name, event)
                    MainActivity.start(homeFragment.b())
                }
            }
        }
    }

    /**
     * Runs inside the synchronization guard's critical section and returns, unchanged, the event
     * store's answer on whether the context has pending events.
     */
    override fun execute(): Any? {
        val uploader = first as EventUploader
        val context = second as TransportContext
        return uploader.eventStore.hasPendingEvents(context)
    }

    /**
     * Forwards the captured client and delete-range request, together with the bound service and
     * the future, to ServiceBackedHealthDataClient.q; a RemoteException raised there propagates to
     * the caller.
     */
    @Throws(RemoteException::class)
    override fun execute(service: Any?, resultFuture: ResultFuture<Any?>?) {
        ServiceBackedHealthDataClient.q(first as ServiceBackedHealthDataClient,second as DeleteDataRangeRequest,service as IHealthDataService?,resultFuture)
    }

    /**
     * The created activity is cast to the waterfalls list screen and passed along with both
     * captured values, so this hook only fits that activity type.
     */
    override fun onActivityCreated(activity: Activity?) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.d(first as com.applovin.impl.mediation.debugger.b.a.a_2, second as o_2, activity as MaxDebuggerAdUnitWaterfallsListActivity)
    }

    override fun invoke(listener: Any?) {
        // Kinds 1 and 2 go to the helper methods. Kind 6 casts second to an Exception, kind 7
        // casts it to MediaMetadata, and any other kind, including 3 to 5 and 8, casts it to
        // PlaybackParameters; in each case the result is handed with the listener to the
        // collector's static methods.
        when(kind){
            1->com.applovin.exoplayer2.a.a_2.d0(first as com.applovin.exoplayer2.a.b_2.a_2,second as com.applovin.exoplayer2.g.a_2,listener as com.applovin.exoplayer2.a.b_2)
            2->com.applovin.exoplayer2.a.a_2.E(first as com.applovin.exoplayer2.a.b_2.a_2,second as String,listener as com.applovin.exoplayer2.a.b_2)
            6->DefaultAnalyticsCollector.x(first as AnalyticsListener.EventTime,second as Exception,listener as AnalyticsListener)
            7->DefaultAnalyticsCollector.w(first as AnalyticsListener.EventTime,second as MediaMetadata,listener as AnalyticsListener)
            else->DefaultAnalyticsCollector.t(first as AnalyticsListener.EventTime,second as PlaybackParameters,listener as AnalyticsListener)
        }
    }
}
