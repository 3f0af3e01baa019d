/*
 * Implements one object that can serve as a list-item click handler, consent-update listener,
 * paid-ad listener, pull-to-refresh listener, remote health-service operation, listener-set event
 * and task continuation, each reading its inputs from the captured values first and second. Each
 * interface method casts first and second to the types its own call site needs, so an instance may
 * only be registered for a method whose casts its captured values fit, or a ClassCastException is
 * thrown. Only onItemClick and invoke read kind; the other methods ignore it and always treat the
 * captured values the same way.
 */
package androidx.health.platform.client.impl

import admob.AdPaidConverter
import admob.AdmobInterstitialCallback
import app.analytics.AnalyticsManager
import android.os.RemoteException
import android.view.View
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.proto.RequestProto
import androidx.health.platform.client.service.IHealthDataService
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.l.p_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.jalvator.ads.admanager.log.AdLog
import com.minolix.hp.databinding.ActivitySleepFaqDetailBinding
import com.minolix.hp.databinding.FragmentMeBinding
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.activity.sleep.SleepFaqDetailActivity
import com.minolix.hp.ui.adapter.BloodGlucoseRecordAdapter
import com.minolix.hp.ui.fragment.home.MeFragment
import com.minolix.hp.ui.widget.MedicationReminderCard
import consent.ConsentInformation
import future.ResultFuture
import kotlin.Pair
import listener.OnItemClickListener
import settings.AppSettings
import messages.StringDecoder
/**
 * Callback shared by several call sites; [kind] selects the behaviour and
 * [first] and [second] hold the captured values.
 */
class DispatchingCallback(val first:Any?,val second : Any?,val kind:Int) : RemoteFutureOperation<Any?, Any?>, p_2.a_2<Any?>, ListenerSet.Event<Any?>,
    Continuation<Any?, Any?>, OnPaidEventListener, OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener , ConsentInformation.OnConsentInfoUpdateSuccessListener {
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 6 handles the blood glucose history list; any other kind takes the medication
        // reminder branch and its casts.
        when(kind){
            6->{
                val recordAdapter = first as BloodGlucoseRecordAdapter
                val activity = second as BloodGlucoseHistoryActivity
                // A Data row opens its record's details only when the record is present; an ADD
                // row logs an event and then opens the add screen; rows of any other type do
                // nothing.
                if (recordAdapter.getItem(position).type == DataType.Data) {
                    val entity: BloodGlucoseEntity? = recordAdapter.getItem(position).record
                    if (entity != null) {
                        BloodGlucoseRecordDetailsActivity.startDetail(
                            activity,
                            entity.cid,
                            BloodGlucoseRecordDetailsActivity.Source.HISTORY
                        )
                    }
                } else if (recordAdapter.getItem(position).type == DataType.ADD) {
                    // The event carries the activity's source value as its single parameter and is
                    // logged before the add screen starts.
                    AnalyticsManager.logEventFirebase(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        Pair(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            activity.source.value
                        )
                    )
                    BloodGlucoseRecordDetailsActivity.startAdd(
                        activity,
                        BloodGlucoseRecordDetailsActivity.Source.HISTORY
                    )
                }
            }
            else->{
                val groupAdapter = first as MedicationReminderCard.GroupAdapter
                val card = second as MedicationReminderCard
                // The selected position is stored first so that the group adapter's redraw at the
                // end reflects it.
                groupAdapter.selectedPosition = position
                // The group's second component holds the times for that group; they are handed to
                // the card's time adapter, which is refreshed before the group adapter.
                val list: List<MedicationTimeEntity> = groupAdapter.data.get(position).second as List<MedicationTimeEntity>
                MedicationReminderCard.timeAdapterOf(card).G(list)
                MedicationReminderCard.timeAdapterOf(card).notifyDataSetChanged()
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        val fragment = first as MeFragment
        val consentInformation = second as ConsentInformation
        val i = MeFragment.NO_FLAG
        val optionsItem = (fragment.x as FragmentMeBinding?)?.cmpOptionsItem
        if (optionsItem != null) {
            // 0 and 8 are View.VISIBLE and View.GONE: the item shows only when the privacy options
            // status is REQUIRED and the setting does not hide them, so any other status hides it
            // regardless of the setting.
            optionsItem.setVisibility(
                if (consentInformation.getPrivacyOptionsRequirementStatus() === ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED && !AppSettings.isPrivacyOptionsHidden())
                    0
                else
                    8
            )
        }
        // This runs after the item's visibility is set because the separator line copies it: it is
        // visible only when the binding and the item exist and the item is VISIBLE, and GONE
        // otherwise.
        val optionsLine = (fragment.x as FragmentMeBinding?)?.cmpOptionsLine
        if (optionsLine != null) {
            val itemView = (fragment.x as FragmentMeBinding?)?.cmpOptionsItem
            val flag = (fragment.x as FragmentMeBinding?) != null && itemView != null && itemView.getVisibility() == 0
            optionsLine.setVisibility(if (flag) 0 else 8)
        }
    }

    /**
     * Logs the payment, then converts the AdValue once and hands that same converted object first
     * to onAdPaid and then to reportAdPaid on the callback's owner.
     */
    override fun onPaidEvent(value: AdValue) {
        val callback = first as AdmobInterstitialCallback
        val ad: InterstitialAd = second as AdManagerInterstitialAd

        AdLog.d(callback.owner.tag, "The ad was onPaidEvent.")
        ad.responseInfo
        val adPaid = AdPaidConverter.convert(2, value)
        callback.owner.onAdPaid(adPaid)
        callback.owner.reportAdPaid(adPaid)
    }

    /**
     * Jumps the list back to the top, then reloads the detail for a non-negative article id; for a
     * negative id such as -1 nothing is loaded, so the refresh indicator is turned off here, since
     * it stays on until setRefreshing(false) is called.
     */
    override fun onRefresh() {
        val companion = SleepFaqDetailActivity.Companion
        val binding = first as ActivitySleepFaqDetailBinding
        val activity = second as SleepFaqDetailActivity

        binding.recyclerView.scrollToPosition(0)
        if (activity.articles!!.id >= 0) {
            activity.f().loadDetail(activity.articles!!.id)
        } else {
            binding.refreshLayout.setRefreshing(false)
        }
    }

    /**
     * Forwards the captured client and notification-registration request, together with the bound
     * service and the future, to ServiceBackedHealthDataClient.n; a RemoteException raised there
     * propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun execute(service: Any?, resultFuture: ResultFuture<Any?>?) {
        ServiceBackedHealthDataClient.n(
            first as ServiceBackedHealthDataClient,
            second as RequestProto.RegisterForDataNotificationsRequest,
            service as IHealthDataService?,
            resultFuture
        )
    }

    override fun invoke(listener: Any?) {
        // Kinds 1 and 2 forward the captured values and the listener to the helper methods; every
        // other kind casts second to a CueGroup and the listener to an AnalyticsListener.
        when(kind){
            1->com.applovin.exoplayer2.a.a_2.o(first as com.applovin.exoplayer2.a.b_2.a_2,second as Exception,listener as com.applovin.exoplayer2.a.b_2)
            2->com.applovin.exoplayer2.a.a_2.k(first as com.applovin.exoplayer2.a.b_2.a_2,second as am,listener as com.applovin.exoplayer2.a.b_2)
            else->DefaultAnalyticsCollector.N(first as AnalyticsListener.EventTime,second as CueGroup,listener as AnalyticsListener)
        }
    }

    /**
     * Passes the completed task, a fixed 0L and the captured parameter map to the handler's b
     * method and returns whatever that call returns.
     */
    override fun then(task: Task<Any?>): Any? {
        val handler = first as com.google.firebase.remoteconfig.internal.b_2
        val params = second as Map<*, *>
        val intervals = com.google.firebase.remoteconfig.internal.b_2.k
        return handler.b(task, 0L, params)
    }
}
