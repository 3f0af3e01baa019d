/*
 * Lists heart rate records under a leading add row, optionally filtered by the level picked from
 * the toolbar menu. Each resume asks the view model to load records for selectedLevel. Its records
 * LiveData then rebuilds the adapter list with the add row first. Taps on data rows open the
 * record details; a tap on the add row starts a measurement. NotifyEvents from the app-wide event
 * bus each run a HeartRateHistoryCoroutine on the lifecycle scope.
 */
package com.minolix.hp.ui.activity.heartrate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsManager
import app.repository.BloodPressureLevels
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityHeartRateHistoryBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.adapter.HeartRateRecordAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.CommonBottomScrollListDialog
import com.minolix.hp.ui.viewmodel.HeartRateHistoryModel
import events.NotifyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder

/** Every heart rate record, newest first, optionally of one state; a row opens its details, the add row measures. */
class HeartRateHistoryActivity : ToolbarActivity<HeartRateHistoryModel, ActivityHeartRateHistoryBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, HeartRateHistoryActivity::class.java))
    }

    /**
     * Null means no filter. Both the toolbar title and the load read this field, so a change only
     * shows once onLevelChanged and refresh have run.
     */
    var selectedLevel: BloodPressureLevels.Level? = null
    val adapter = HeartRateRecordAdapter()

    /**
     * Exposes the view model to code outside this class that holds the activity.
     */
    fun viewModel(): HeartRateHistoryModel = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before any filter is chosen, so the title is first the plain history title.
        onLevelChanged()
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = adapter
        // The add item sits at position 0. A data item whose record is null does nothing when
        // tapped.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.type == DataType.Data) {
                item.record?.let { HeartRateRecordDetailsActivity.startDetail(this, it.cid, HeartRateRecordDetailsActivity.Source.HISTORY) }
            } else if (item.type == DataType.ADD) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                HeartRateActivity.start(this, HeartRateActivity.Source.HISTORY)
            }
        }
        // The dialog's entries are "all" followed by the levels in values() order, so entry i
        // stands for levels[i - 1]. For example, three levels give four entries. The current
        // choice is passed as its text and falls back to "all".
        val levels = BloodPressureLevels.Level.values().toList()
        addMenuItem(getString(R.string.blood_pressure_State)) {
            CommonBottomScrollListDialog(
                listOf(getString(R.string.hrbg_all)) + levels.map { getString(it.textRes) },
                selectedLevel?.let { getString(it.textRes) } ?: getString(R.string.hrbg_all),
                RecordSelectHandler(this, levels)
            ).show(supportFragmentManager)
        }
        // Events are keyed by the NotifyEvent class name and delivered on the main dispatcher.
        // Each one launches a HeartRateHistoryCoroutine with the event.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent<NotifyEvent>(
            this, NotifyEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { lifecycleScope.launch { HeartRateHistoryCoroutine(this@HeartRateHistoryActivity, it).run() } }
        // The add item always leads, so an empty result still shows one row.
        viewModel.records.observe(this) { records ->
            adapter.setList(listOf(HeartRateRecordAdapter.Item(DataType.ADD)) + records.map { HeartRateRecordAdapter.Item(DataType.Data, it) })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so records saved or deleted on other screens appear.
        refresh()
    }

    fun refresh() = viewModel.load(selectedLevel)

    fun onLevelChanged() {
        // For example, the title is the history title, then " · ", then the level's text; with no
        // level there is no suffix.
        setToolbarTitle(getString(R.string.blood_pressure_History) + (selectedLevel?.let { " · " + getString(it.textRes) } ?: ""))
    }
}
