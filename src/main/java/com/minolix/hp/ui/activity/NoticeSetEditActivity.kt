package com.minolix.hp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import util.DateFormatter
import app.repository.MeasureType
import repository.getTypeDescription
import repository.getTypeName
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

    private val type by lazy {
        when (intent.getIntExtra(StringDecoder.decode("", ""), MeasureType.PRIMARY.ordinal)) {
            1 -> MeasureType.PRIMARY
            MeasureType.TERTIARY.ordinal -> MeasureType.TERTIARY
            else -> MeasureType.SECONDARY
        }
    }

    private val pushTimes by lazy { PushCenter.loadTimes(type) }

    // Stored times for the type, filled with 7:00 and 13:00 when nothing is stored yet
    private val timeList by lazy {
        if (type == MeasureType.PRIMARY) {
            SettingsStore.lunchTimes.apply {
                if (isEmpty()) {
                    add(NoticeTime(DateFormatter.timeAt(7), true))
                    add(NoticeTime(DateFormatter.timeAt(13), true))
                    SettingsStore.saveLunchTimes(this)
                }
            }
        } else {
            SettingsStore.otherTimes.apply {
                if (isEmpty()) {
                    add(NoticeTime(DateFormatter.timeAt(7), true))
                    add(NoticeTime(DateFormatter.timeAt(13), true))
                    SettingsStore.saveOtherTimes(this)
                }
            }
        }
    }

    private val pushAdapter by lazy {
        NoticeTimeAdapter().apply {
            listener = object : NoticeTimeAdapter.ItemControllerListener {
                override fun updateItem(item: NoticeTime, position: Int) {
                    logTimeChange(type, true)
                    item.isEnabled = !item.isEnabled
                    notifyItemChanged(position, NoticeTime.bindState)
                    saveTimes(pushTimes)
                }

                override fun updateItemState(item: NoticeTime, position: Int) {
                    item.isEnabled = !item.isEnabled
                    notifyItemChanged(position, NoticeTime.bindState)
                    saveTimes(pushTimes)
                }

                override fun updateTime(item: NoticeTime, position: Int) {
                    logTimeChange(type, false)
                    val dialog = DateSelectDialog(
                        System.currentTimeMillis(), DateSelectDialog.DateSelectMode.TIME,
                        NoticeTimeAddHandler(this@NoticeSetEditActivity)
                    )
                    dialog.showDialog(supportFragmentManager)
                }

                override fun onRepeatModeChanged(item: NoticeTime, position: Int) {
                    item.isEnabled = !item.isEnabled
                    notifyItemChanged(position, NoticeTime.bindState)
                    saveTimes(pushTimes)
                }

                override fun onItemClicked(item: NoticeTime) {
                }

                override fun onItemDeleted(item: NoticeTime, position: Int) {
                }
            }
            setItems(pushTimes)
        }
    }

    private val timeAdapter by lazy {
        NoticeTimeAdapter().apply {
            listener = object : NoticeTimeAdapter.ItemControllerListener {
                override fun updateItem(item: NoticeTime, position: Int) {
                    logRepeatChange(type, true)
                    val dialog = DateSelectDialog(
                        System.currentTimeMillis(), DateSelectDialog.DateSelectMode.TIME,
                        NoticeRepeatAddHandler(this@NoticeSetEditActivity)
                    )
                    dialog.showDialog(supportFragmentManager)
                }

                override fun onRepeatModeChanged(item: NoticeTime, position: Int) {
                    logRepeatChange(type, true)
                    timeList.removeAt(position)
                    notifyItemRemoved(position)
                    saveTimesForType(timeList)
                }

                override fun updateItemState(item: NoticeTime, position: Int) {
                    logRepeatChange(type, false)
                }

                override fun updateTime(item: NoticeTime, position: Int) {
                    logRepeatChange(type, false)
                }

                override fun onItemClicked(item: NoticeTime) {
                    logRepeatChange(type, false)
                }

                override fun onItemDeleted(item: NoticeTime, position: Int) {
                    logRepeatChange(type, false)
                    timeList.removeAt(position)
                    notifyItemRemoved(position)
                    saveTimesForType(timeList)
                }
            }
            setItems(timeList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.blood_pressure_Edite))
        binding.hiddenView.visibility = View.GONE
        binding.timeRecycler.adapter = pushAdapter
        if (binding.hiddenView.visibility == View.VISIBLE) {
            binding.repeatRecycler.adapter = timeAdapter
        }
        binding.addTimeButton.setThrottledClickListener {
            logTimeChange(type, false)
            val dialog = DateSelectDialog(
                System.currentTimeMillis(), DateSelectDialog.DateSelectMode.TIME,
                NoticeTimeAddHandler(this@NoticeSetEditActivity)
            )
            dialog.showDialog(supportFragmentManager)
        }
        binding.addRepeatButton.setThrottledClickListener {
            logTimeChange(type, true)
            val dialog = DateSelectDialog(
                System.currentTimeMillis(), DateSelectDialog.DateSelectMode.TIME,
                NoticeRepeatAddHandler(this@NoticeSetEditActivity)
            )
            dialog.showDialog(supportFragmentManager)
        }
    }

    private fun logTimeChange(type: MeasureType, onClick: Boolean) {
        if (onClick) {
            AnalyticsManager.logEventFirebase(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), getTypeDescription(type))
            )
        } else {
            AnalyticsManager.logEventFirebase(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), getTypeName(type))
            )
        }
    }

    private fun logRepeatChange(type: MeasureType, onClick: Boolean) {
        if (onClick) {
            AnalyticsManager.logEventFirebase(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), getTypeDescription(type))
            )
        } else {
            AnalyticsManager.logEventFirebase(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), getTypeName(type))
            )
        }
    }

    private fun saveTimes(list: ArrayList<NoticeTime>) {
        if (type == MeasureType.SECONDARY) {
            SettingsStore.setOtherNoticeTimes(list)
            SettingsStore.markOnboardingDone()
        } else if (type == MeasureType.PRIMARY) {
            SettingsStore.setLunchTimes(list)
            SettingsStore.markRatingPrompted()
        } else {
            SettingsStore.markBackupDone()
            SettingsStore.setDinnerTimes(list)
        }
    }

    private fun saveTimesForType(list: ArrayList<NoticeTime>) {
        if (type == MeasureType.PRIMARY) {
            SettingsStore.saveLunchTimes(list)
            SettingsStore.markRatingPrompted()
        } else {
            SettingsStore.markBackupDone()
            SettingsStore.saveOtherTimes(list)
        }
    }

    companion object {
        init {
            StringDecoder.decode("", "")
        }

        fun start(activity: AppCompatActivity, type: MeasureType) {
            val intent = Intent(activity, NoticeSetEditActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), type.ordinal)
            activity.startActivity(intent)
        }
    }
}
