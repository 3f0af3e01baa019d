/*
 * Bundles four unrelated callbacks into one object whose three untyped slots are cast differently
 * by each callback, so the creator must fill them with the types the invoked callback expects or
 * the cast throws. One path replaces an ad loader's placement rules and starts loading. Another
 * handles a tap on a medication reminder by showing a toast, recording a missed dose or opening
 * the marking screen. Two task callbacks handle config: one builds a state from a finished config
 * task for a subscriber, the other decides whether a fetched config is stored as the activated
 * one.
 */
package app.task

import android.content.Context
import android.os.Looper
import android.view.View

import androidx.health.platform.client.impl.k_2
import androidx.work.impl.constraints.trackers.a_2

import adload.AdSourceLoader
import adload.StartLoadTask
import adsource.AdSourceRequest
import background.BackgroundExecutor
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.jalvator.ads.admanager.log.AdLog
import com.jalvator.ads.optBean.net.AdPlacementData
import com.minolix.hp.db.MarkRepository
import com.minolix.hp.db.entity.MarkEntity
import com.minolix.hp.db.entity.MarkState
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.ui.activity.medication.MarkTreatmentActivity
import com.minolix.hp.ui.widget.MedicationReminderCard
import config.ConfigSnapshot
import coroutine.AppScope
import listener.ItemClickListener
import rollout.ConfigStateSubscriber
import subscription.StateSubscriptionHandler
import time.TimeProvider

import kotlin.Pair

import kotlinx.coroutines.launch

/**
 * Callback shared by several listeners; each callback reads its own captured values
 * from [first], [second] and [third].
 */
class ReminderCallbacks(val first: Any?, val second: Any?, val third: Any?) :
    Continuation<Any?, Any?>, OnSuccessListener<Any?>, AdSourceRequest.AdLoadListener2,
    ItemClickListener {
    /**
     * The rule list is swapped under the lock on loader.sources, so readers holding that lock
     * never see it half filled. An empty result ends the load through onLoadFinished(true, false)
     * and returns before lastLoadTime is set or loading starts.
     */
    override fun onAdsLoaded(rules: MutableList<AdPlacementData.AdPlacementRule>) {
        val loader = first as AdSourceLoader
        val context = second as Context
        val rule = third as AdPlacementData.AdPlacementRule
        synchronized(loader.sources) {
            loader.sources.clear()
            loader.sources.addAll(rules)
            AdLog.d("", "" + loader.placementId + "")
            if (loader.sources.isEmpty()) {
                AdLog.d("", "" + loader.placementId + "")
                loader.onLoadFinished(true, false)
                return
            }
            loader.applyRule(rule)
        }
        loader.lastLoadTime = System.currentTimeMillis()
        // Start directly off the main thread, otherwise hand the work to the background executor.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            loader.startLoad(context, rule)
        } else {
            BackgroundExecutor.execute(StartLoadTask(loader, context, rule))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val reminderAdapter = first as MedicationReminderCard.ReminderListAdapter
        val card = second as MedicationReminderCard
        val context = third as Context
        // The tapped view stays disabled while this handler runs and is enabled again at its end.
        view.isEnabled = false
        @Suppress("UNCHECKED_CAST")
        val pair = reminderAdapter.data[position] as Pair<TreatmentsWithAll, MedicationTimeEntity>
        // The mark for this dose is the one whose targetTimeId equals the time entity's id. A null
        // mark list or no match leaves markEntity null, which falls to the else branch.
        val markEntity = pair.first.markList?.firstOrNull { it.targetTimeId == pair.second.id }
        when (markEntity?.getCurRealState()) {
            MarkState.TAKEN -> card.showToast(R.string.blood_pressure_Toast7)
            MarkState.OUT_OF_DATE -> card.showToast(R.string.blood_pressure_Toast5)
            else -> {
                // More than 30 minutes past the scheduled time: record the dose as missed.
                if (TimeProvider.now() > pair.second.time + 1800000) {
                    // The check uses TimeProvider.now(), but the mark is stamped with
                    // System.currentTimeMillis().
                    val outOfDateMark = MarkEntity(
                        pair.first.treatment.id,
                        pair.second.id,
                        System.currentTimeMillis(),
                        MarkState.OUT_OF_DATE
                    )
                    // The insert runs on the app scope, so the toast below is shown without
                    // waiting for it to finish.
                    AppScope.scope.launch {
                        MarkRepository.insert(outOfDateMark)
                    }
                    card.showToast(R.string.blood_pressure_Toast5)
                } else {
                    MarkTreatmentActivity.start(context, pair)
                }
            }
        }
        view.isEnabled = true
    }

    /**
     * The listener's own result is ignored and the config is read from the captured task. A null
     * config means no state is built or delivered.
     */
    override fun onSuccess(result: Any?) {
        val handler = first as StateSubscriptionHandler
        val configTask = second as Task<*>
        val subscriber = third as ConfigStateSubscriber
        try {
            val config = configTask.result as ConfigSnapshot?
            if (config != null) {
                val state = handler.stateFactory.create(config)
                // The built state is handed to the subscriber on the handler's executor, not on
                // the calling thread.
                handler.executor.execute(a_2(subscriber, state, 6))
            }
        } catch (e: ConfigException) {
            // The config could not be read; there is nothing to report.
        }
    }

    /**
     * The incoming task is unused. The result is a task of false when the fetch failed, gave no
     * result or matches the active config. Otherwise it is the task that stores the fetched config
     * and continues on the client's executor.
     */
    override fun then(task: Task<Any?>): Any? {
        val remoteConfig = first as RemoteConfigClient
        val fetchedTask = second as Task<*>
        val activatedTask = third as Task<*>
        if (!fetchedTask.isSuccessful || fetchedTask.result == null) {
            return Tasks.forResult(false)
        }
        val fetched = fetchedTask.result as ConfigSnapshot
        // A failed lookup of the active config counts as having no active config, so the fetched
        // one is stored.
        if (activatedTask.isSuccessful) {
            val activated = activatedTask.result as ConfigSnapshot?
            // Skip activation when the fetched config is the one already active.
            if (activated != null && fetched.fetchTime == activated.fetchTime) {
                return Tasks.forResult(false)
            }
        }
        return remoteConfig.activatedCache.put(fetched)
            .continueWith(remoteConfig.executor, k_2(remoteConfig, 7))
    }
}
