/*
 * Serves as one callback object for several listener interfaces, holding two untyped references
 * and an integer kind. Each callback casts those references to the concrete types it expects, so
 * the object must be built with values that match the callback that will actually fire. A wrong
 * pairing throws a ClassCastException. The item click callback e uses kind to choose a list and
 * then opens an edit, history or detail screen. invoke uses kind to forward a ListenerSet event,
 * together with the listener, to a static handler. onNumberSelected and c ignore kind and always
 * cast to the pressure-entry and treatment-list types.
 */
package com.applovin.exoplayer2.a

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.applovin.exoplayer2.l.p_2
import com.minolix.hp.databinding.ActivityAddPressureBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.pressure.PressureHistoryActivity
import com.minolix.hp.ui.activity.sleep.SleepFaqDetailActivity
import com.minolix.hp.ui.activity.sleep.SleepFaqFragment
import com.minolix.hp.ui.adapter.PressureAdapter
import com.minolix.hp.ui.adapter.ScienceAdapter
import com.minolix.hp.ui.fragment.home.PressureFragment
import com.minolix.hp.ui.fragment.news.NewsFragment
import com.minolix.hp.ui.widget.NumberPicker
import messages.StringDecoder
import app.analytics.AnalyticsManager
import app.settings.SettingsStore

/** Callback shared by several listeners; [kind] selects the behaviour. */
class a0_2(
    val first: Any,
    val second: Any,
    val kind: Int
) : p_2.a_2,
    ListenerSet.Event<Any?>,
    e4.a_2,
    NumberPicker.DateSelectListener,
    e4.b_2 {

    /**
     * Stores the picked number as the diastole of the activity's current reading, then redraws,
     * hides the ivHand view and notifies the settings store.
     */
    override fun onNumberSelected(num: Int) {
        val activity = this.first as AddPressureActivity
        val binding = this.second as ActivityAddPressureBinding
        val bean = activity.bloodPressure
        bean?.apply {
            this.diastole = num
        }
        // The refresh, the hide and the notification still run when bloodPressure is null; only
        // the assignment is skipped.
        activity.refreshUi()

        binding.ivHand.visibility = View.GONE

        SettingsStore.onPressureInput()
    }

    /**
     * Passes the row position to the activity's static handler. The adapter argument is shadowed
     * by the one taken from second, so the clicked adapter itself is never used.
     */
    override fun c(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = this.first as TreatmentListActivity
        val adapter = this.second as TreatmentListActivity.RvAdapter
        TreatmentListActivity.onTreatmentItemClick(activity, adapter, position)
    }

    override fun e(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 8 handles the FAQ list, kind 9 the pressure list, and any other value the science
        // news list.
        when (kind) {
            8 -> {
                val faqAdapter = this.first as SleepFaqFragment.FaqAdapter
                val fragment = this.second as SleepFaqFragment
                val faq = (faqAdapter.data[position] as SleepFaqFragment.FaqItem).article
                // Rows whose item has no article do nothing.
                if (faq != null) {
                    // Pairs the row's cover view with a string ending in the article id, and hands
                    // both to the detail screen's start method.
                    val pair = Pair<View, String>(
                        view.findViewById(R.id.iv_cover),
                        StringDecoder.decode("", "") + faq.id
                    )
                    SleepFaqDetailActivity.start(fragment.hostActivity(), faq, pair)
                }
            }

            9 -> {
                val pressureAdapter = this.first as PressureAdapter
                val fragment = this.second as PressureFragment
                // Data rows open the editor in Edit mode with that row's reading, and More rows
                // log an event and open the history screen. Rows of any other type are ignored.
                if (pressureAdapter.getItem(position).type == DataType.Data) {
                    AddPressureActivity.start(
                        fragment.hostActivity(),
                        AddPressureActivity.Mode.Edit,
                        pressureAdapter.getItem(position).blood
                    )
                } else if (pressureAdapter.getItem(position).type == DataType.More) {
                    AnalyticsManager.logEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                    PressureHistoryActivity.start(
                        fragment.hostActivity(),
                        true
                    )
                }
            }

            else -> {
                val scienceAdapter = this.first as ScienceAdapter
                val fragment = this.second as NewsFragment
                if (scienceAdapter.getItem(position).type == DataType.Data) {
                    scienceAdapter.getItem(position).articles?.let {
                        val pic = view.findViewById<View>(R.id.iv_bg)
                        // If getLocalVisibleRect throws, the rect stays empty, its height is 0,
                        // and the plain start without the pair is used.
                        val r = Rect()
                        try {
                            pic.getLocalVisibleRect(r)
                        } catch (e: Exception) {
                        }
                        // The image pair is passed only when the visible height of iv_bg equals
                        // the full row height. For example, in a 300 px row, a fully shown 300 px
                        // image gets the pair, but if only 200 px of it is visible the screen
                        // starts without one.
                        if (r.height() == view.height) {
                            val pair = Pair<View, String>(
                                pic,
                                StringDecoder.decode("", "") + it.id
                            )
                            ScienceBaseDetailActivity.start(
                                fragment.hostActivity(),
                                it,
                                NewsShowSource.Health,
                                pair
                            )
                        } else {
                            ScienceBaseDetailActivity.start(
                                fragment.hostActivity(),
                                it,
                                NewsShowSource.Health)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 0 to 4 each pick a handler and a matching type for second. Every other kind treats
     * second as a List, and each handler receives first, second and the listener in that order.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> {
                a_2.T(
                    first as b_2.a_2,
                    second as Exception,
                    listener as b_2
                )
            }
            1 -> {
                DefaultAnalyticsCollector.m(
                    first as AnalyticsListener.EventTime,
                    second as DeviceInfo,
                    listener as AnalyticsListener
                )
            }
            2 -> {
                DefaultAnalyticsCollector.r0(
                    first as AnalyticsListener.EventTime,
                    second as PlaybackException,
                    listener as AnalyticsListener
                )
            }
            3 -> {
                DefaultAnalyticsCollector.C(
                    first as AnalyticsListener.EventTime,
                    second as MediaLoadData,
                    listener as AnalyticsListener
                )
            }
            4 -> {
                DefaultAnalyticsCollector.a0(
                    first as AnalyticsListener.EventTime,
                    second as DecoderCounters,
                    listener as AnalyticsListener
                )
            }
            else -> {
                DefaultAnalyticsCollector.s(
                    first as AnalyticsListener.EventTime,
                    second as List<*>,
                    listener as AnalyticsListener
                )
            }
        }
    }
}
