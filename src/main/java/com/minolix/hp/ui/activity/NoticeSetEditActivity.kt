/*
 * Lets the user edit reminder times for one measure type, chosen by an enum ordinal that start
 * puts in the launch intent. Two lazily built lists back two adapters: push times loaded from
 * PushCenter, and a stored per-type list kept in SettingsStore. Static helpers in the companion
 * let the listener and dialog handler classes reach the activity's private lists and save
 * routines. Each save writes a SettingsStore list and sets PushCenter.settingsChanged, and
 * onTimeAdded logs the change and asks PushCenter to refresh.
 */
package com.minolix.hp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import util.DateFormatter
import app.repository.MeasureType
import app.settings.SettingsStore
import app.analytics.AnalyticsManager
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityNoticeEditBinding
import com.minolix.hp.model.NoticeTime
import com.minolix.hp.ui.adapter.NoticeTimeAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.DateSelectDialog
import kotlin.Pair
import messages.StringDecoder
import notification.PushCenter

/**
 * Edits the reminder times of the measure type passed in the launch intent.
 */
class NoticeSetEditActivity : ToolbarActivity<BaseViewModel, ActivityNoticeEditBinding>() {

    /**
     * Resolved on first use, after the intent exists. A missing extra falls back to PRESSURE,
     * while an ordinal outside MeasureType's range throws from the array lookup.
     */
    private val type by lazy {
        MeasureType.values()[intent.getIntExtra(StringDecoder.decode("", ""), MeasureType.PRESSURE.ordinal)]
    }

    fun noticeType(): MeasureType = type

    /**
     * Loaded once per activity instance and returned unchanged by getTimeList.
     */
    private val pushTimes by lazy { PushCenter.loadTimes(type) }

    // Stored times for the type, filled with 7:00 and 13:00 when nothing is stored yet
    private val timeList by lazy {
        // Only PRESSURE reads the pressure list, and every other type reads the glucose list.
        if (type == MeasureType.PRESSURE) {
            SettingsStore.pressureNoticeTimes.apply {
                if (isEmpty()) {
                    add(NoticeTime(DateFormatter.timeOfDay(7, null), true))
                    add(NoticeTime(DateFormatter.timeOfDay(13, null), true))
                    // Writing the seeded list back stores the two defaults, so the next read finds
                    // them instead of an empty list.
                    SettingsStore.pressureNoticeTimes = this
                }
            }
        } else {
            SettingsStore.glucoseNoticeTimes.apply {
                if (isEmpty()) {
                    add(NoticeTime(DateFormatter.timeOfDay(7, null), true))
                    add(NoticeTime(DateFormatter.timeOfDay(13, null), true))
                    SettingsStore.glucoseNoticeTimes = this
                }
            }
        }
    }

    /**
     * The listener gets both the adapter and this activity, so it can call the companion helpers
     * with this instance.
     */
    val timeAdapter = lazy { NoticeTimeAdapter().apply { setList(pushTimes); listener = NoticeTimeChangeListener(this, this@NoticeSetEditActivity) } }

    val repeatAdapter = lazy { NoticeTimeAdapter().apply { setList(timeList); listener = NoticeRepeatChangeListener(this, this@NoticeSetEditActivity) } }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Edite))
        binding.hiddenView.visibility = View.GONE
        binding.timeRecycler.adapter = timeAdapter.value
        if (binding.hiddenView.visibility == View.VISIBLE) {
            binding.repeatRecycler.adapter = repeatAdapter.value
        }
        // Opens a time picker set to the current time and hands the chosen time to
        // NoticeTimeAddHandler. The click is logged through the false branch of logTimeChange.
        binding.addTimeButton.setThrottledClickListener {
            logTimeChange(type, false)
            val dialog = DateSelectDialog(
                System.currentTimeMillis(), DateSelectDialog.DateSelectMode.TIME,
                NoticeTimeAddHandler(this@NoticeSetEditActivity)
            )
            dialog.showDialog(supportFragmentManager)
        }
        // Same picker flow for the stored per-type list, handled by NoticeRepeatAddHandler and
        // logged through the true branch.
        binding.addRepeatButton.setThrottledClickListener {
            logTimeChange(type, true)
            val dialog = DateSelectDialog(
                System.currentTimeMillis(), DateSelectDialog.DateSelectMode.TIME,
                NoticeRepeatAddHandler(this@NoticeSetEditActivity)
            )
            dialog.showDialog(supportFragmentManager)
        }
    }

    /**
     * Picks one of two events by onClick and tags it with the measure type's key. onTimeAdded
     * passes true and the add button passes false.
     */
    private fun logTimeChange(type: MeasureType, onClick: Boolean) {
        if (onClick) {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), type.key)
            )
        } else {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), type.key)
            )
        }
    }

    /**
     * Counterpart for the stored per-type list, called only from onTimeAdded, with true.
     */
    private fun logRepeatChange(type: MeasureType, onClick: Boolean) {
        if (onClick) {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), type.key)
            )
        } else {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), type.key)
            )
        }
    }

    /**
     * Maps SUGAR to the glucose list, PRESSURE to the pressure list and any other type to the
     * heart-rate list. Every branch sets PushCenter.settingsChanged.
     */
    private fun saveTimes(list: ArrayList<NoticeTime>) {
        if (type == MeasureType.SUGAR) {
            SettingsStore.glucoseNoticeTimes = list
            PushCenter.settingsChanged = true
        } else if (type == MeasureType.PRESSURE) {
            SettingsStore.pressureNoticeTimes = list
            PushCenter.settingsChanged = true
        } else {
            PushCenter.settingsChanged = true
            SettingsStore.heartRateNoticeTimes = list
        }
    }

    /**
     * Two-way split for the stored per-type list: PRESSURE writes the pressure list and any other
     * type writes the glucose list, the same split timeList reads from.
     */
    private fun saveTimesForType(list: ArrayList<NoticeTime>) {
        if (type == MeasureType.PRESSURE) {
            SettingsStore.pressureNoticeTimes = list
            PushCenter.settingsChanged = true
        } else {
            PushCenter.settingsChanged = true
            SettingsStore.glucoseNoticeTimes = list
        }
    }

    companion object {
        init {
            StringDecoder.decode("", "")
        }

        /**
         * These helpers expose private members to the listener and handler classes. getTimeList
         * returns the PushCenter-loaded list, not timeList.
         */
        fun getTimeList(activity: NoticeSetEditActivity): ArrayList<NoticeTime> = activity.pushTimes

        fun saveTimeList(activity: NoticeSetEditActivity, list: ArrayList<NoticeTime>) = activity.saveTimes(list)

        fun getRepeatList(activity: NoticeSetEditActivity): ArrayList<NoticeTime> = activity.timeList

        fun saveRepeatList(activity: NoticeSetEditActivity, list: ArrayList<NoticeTime>) = activity.saveTimesForType(list)

        /** A time was added: logged, and the push plan is made again. */
        fun onTimeAdded(activity: NoticeSetEditActivity, type: MeasureType, isRepeat: Boolean) {
            // isRepeat selects which logger runs, and both are called with onClick true.
            if (isRepeat) activity.logRepeatChange(type, true) else activity.logTimeChange(type, true)
            // Asks PushCenter to refresh with both flags false.
            PushCenter.refresh(activity, false, false)
        }

        /**
         * Stores the type as its ordinal in an int extra, which the type property turns back into
         * a MeasureType.
         */
        fun start(activity: AppCompatActivity, type: MeasureType) {
            val intent = Intent(activity, NoticeSetEditActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), type.ordinal)
            activity.startActivity(intent)
        }
    }
}
