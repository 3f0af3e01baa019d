/*
 * Screen for water-intake settings: a daily cup count, a cup size and a list of reminder times,
 * each with an on/off switch. Cup count changes stay in the text field until Save writes them to
 * SettingsStore; Cancel writes back the last saved value, cupCount. Cup size is written to
 * SettingsStore on every wheel change. Reminder times load from SettingsStore in initData, are
 * edited through showTimePicker, and every change saves the whole list through
 * viewModel.saveDrinkTimes.
 */
package com.minolix.hp.ui.activity.water

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.AnalyticsManager

import app.ui.binding.setThrottledClickListener

import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.databinding.ActivitySetWaterBinding
import com.minolix.hp.model.DrinkWaterTime
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.PickTimeBottomDialog
import com.minolix.hp.ui.viewmodel.WaterSetViewModel

import focus.FocusToggleListener

import util.DateFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.update.RangeClamper

import messages.StringDecoder

import notification.PushCenter

import app.settings.SettingsStore

class WaterSetActivity :
    ToolbarActivity<WaterSetViewModel, ActivitySetWaterBinding>() {

    /**
     * Long-press edits the row at its adapter position. Because that position is never below
     * DEFAULT_INDEX, the picker takes its edit/delete path.
     */
    val timeAdapter = DrinkWaterTimeAdapter().apply {
        setOnItemLongClickListener { adapter, view, position ->
            showTimePicker(adapter.data[position] as DrinkWaterTime, position)
            true
        }
        // Only switch_view is registered as a child click view, so this branch handles every child
        // click. The item's isOn follows the switch, and the whole list is saved, not just one
        // item.
        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.switch_view -> {
                    (view as SwitchCompat).isChecked = view.isChecked
                    (adapter.data[position] as DrinkWaterTime).isOn = view.isChecked
                    viewModel.saveDrinkTimes(data)
                }
            }
        }
    }

    /**
     * 已保存的杯数，取消编辑时用于恢复
     */
    var cupCount = SettingsStore.cupsPerDay

    /**
     * 显示时间选择器
     *
     * @param time 需要修改的时间，为null时表示添加新的时间
     */
    fun showTimePicker(time: DrinkWaterTime?, index: Int) {
        // The first callback runs with the picked millis. It writes them into an existing item
        // before anything else, so for an edit the item is already changed when notifyItemChanged
        // runs.
        val dialog = PickTimeBottomDialog(
            time?.time,
            { millis: Long ->
                time?.time = millis
                // Set before the duplicate check, so the flag is raised even when nothing is
                // added.
                PushCenter.changed = true
                // An index below DEFAULT_INDEX means "add". Any index at or above it edits the row
                // at that index.
                if (index < DEFAULT_INDEX) {
                    // Times match by whole minutes through integer division: 3,600,000 ms and
                    // 3,659,999 ms both give 60, so the second is reported as already set and is
                    // not added.
                    val equalItem = timeAdapter.data.any {
                        it.time / 1000 / 60 == millis / 1000 / 60
                    }
                    if (equalItem) {
                        ToastUtils.showShort(R.string.blood_pressure_Setting_Complete)
                    } else {
                        val t = time ?: DrinkWaterTime(millis, true)
                        timeAdapter.addData(t)
                        viewModel.saveDrinkTimes(timeAdapter.data)
                        ToastUtils.showShort(R.string.blood_pressure_RecordNotice_AddSuccess)
                    }
                } else {
                    // Edits skip the duplicate check. The item was already changed in place, so
                    // only the row is redrawn and the list saved.
                    timeAdapter.notifyItemChanged(index)
                    viewModel.saveDrinkTimes(timeAdapter.data)
                }
            }, if (time != null) {
                {
                    // A delete callback is passed only for an existing time. It removes the row
                    // only when the index is in the edit range.
                    if (index >= DEFAULT_INDEX) {
                        timeAdapter.removeAt(index)
                        viewModel.saveDrinkTimes(timeAdapter.data)
                        PushCenter.changed = true
                    }
                }
            } else null,
            R.drawable.btn_c7_blue
        )
        dialog.showDialog(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticsManager.logEventTracked(
            StringDecoder.decode("", ""),
            false
        )
        setTitle(getString(R.string.blood_pressure_Step16))
        // Setting a listener makes the layout clickable, so taps on it are consumed even though
        // nothing runs.
        binding.contentLayout.setOnClickListener {
        }
        binding.cupInput.setText(cupCount.toString())
        binding.cupInput.setOnFocusChangeListener(
            FocusToggleListener(
                binding.cancelButton,
                binding.saveButton
            )
        )
        // Shows Save/Cancel, then steps down from the field's value. An empty field counts as 0,
        // and the result passes through RangeClamper.
        binding.minusButton.setThrottledClickListener {
            binding.cancelButton.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE
            val newValue = RangeClamper.clamp(
                (if (binding.cupInput.text?.trim()?.isEmpty() == true) 0 else binding.cupInput.text.toString()
                    .toInt()) - 1
            )
            binding.cupInput.setText("$newValue")
        }
        binding.plusButton.setThrottledClickListener {
            binding.cancelButton.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE
            val newValue = (if (binding.cupInput.text?.trim()?.isEmpty() == true) 0 else binding.cupInput.text.toString()
                .toInt()) + 1

            // Above 10 the field is left unchanged: from "10", 11 shows the toast and returns
            // before any update.
            if (newValue > 10) {
                ToastUtils.showShort(R.string.blood_pressure_WaterCup)
                return@setThrottledClickListener
            }
            val value = RangeClamper.clamp(
                newValue
            )
            binding.cupInput.setText("$value")
        }

        binding.cancelButton.setThrottledClickListener {
            binding.cancelButton.visibility = View.GONE
            binding.saveButton.visibility = View.GONE
            // Both the field and the stored setting go back to cupCount, the last saved value.
            binding.cupInput.setText("$cupCount")
            SettingsStore.cupsPerDay = cupCount
            binding.cupInput.clearFocus()
            // The keyboard is hidden only if some view still has focus after clearFocus.
            var view = this.currentFocus
            if (view != null) {
                val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                }
            }
        }
        binding.saveButton.setThrottledClickListener {
            binding.cancelButton.visibility = View.GONE
            binding.saveButton.visibility = View.GONE
            val newValue = if (binding.cupInput.text?.trim()?.isEmpty() == true) 0 else binding.cupInput.text.toString()
                .toInt()

            // Unlike plus, this does not return. The value still goes through RangeClamper and is
            // stored.
            if (newValue > 10) {
                ToastUtils.showShort(R.string.blood_pressure_WaterCup)
            }
            val value = RangeClamper.clamp(
                newValue
            )
            SettingsStore.cupsPerDay = value
            binding.cupInput.setText("$value")
            binding.cupInput.clearFocus()
            var view = this.currentFocus
            if (view != null) {
                val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            // Updated so a later Cancel restores this newly saved count.
            cupCount = SettingsStore.cupsPerDay
        }
        binding.setTuneWheel.value = SettingsStore.cupSizeMl
        binding.cupSizeText.text = "${SettingsStore.cupSizeMl}"
        // There is no save step here: each wheel value is stored at once.
        binding.setTuneWheel.setValueChangeListener {
            binding.cupSizeText.text = it.toString()
            SettingsStore.cupSizeMl = it
        }
        binding.setTimeList.layoutManager = LinearLayoutManager(this@WaterSetActivity)
        binding.setTimeList.adapter = timeAdapter
        // The coroutine does no IO work. It only switches to Main to show the overlay.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                binding.overlay.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // Runs on the main dispatcher. setList replaces the adapter's whole list with the
            // stored times.
            val list = SettingsStore.drinkReminderTimes
            timeAdapter.setList(list)
        }
    }

    inner class DrinkWaterTimeAdapter :
        BaseQuickAdapter<DrinkWaterTime, BaseViewHolder>(R.layout.item_drink_water_time) {

        init {
            // This registration is what lets the activity's child click listener receive switch
            // taps.
            addChildClickViewIds(R.id.switch_view)
        }
        override fun convert(holder: BaseViewHolder, item: DrinkWaterTime) {
            holder.setText(
                R.id.tv_time,
                DateFormatter.formatTime(item.time, StringDecoder.decode("", ""))
            )
            // Set on each bind so a recycled row shows this item's state, not the previous one's.
            holder.getView<SwitchCompat>(R.id.switch_view).isChecked = item.isOn
        }
    }

    companion object {
        /**
         * The boundary in showTimePicker: indices below it add a new time, and indices at or above
         * it edit or delete an existing row.
         */
        private const val DEFAULT_INDEX = 0
    }
}
