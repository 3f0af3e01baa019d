/*
 * Edits one BloodPressureEntity through three number pickers and a time field, then saves or
 * deletes it. A record passed as JSON in the intent opens edit mode with a Delete menu item;
 * without one a default record is built. Every picker change writes straight into the shared
 * bloodPressureEntity and recomputes its level and colour, so the record is ready to save at any
 * time. Saving waits for an interstitial callback, writes the record on the IO dispatcher, posts a
 * PressureEvent, opens PressureResultActivity and finishes. A delete the view model reports as
 * successful posts the same event and finishes.
 */
package com.minolix.hp.ui.activity.pressure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ads.listener.AdInteractionAdapter
import app.ads.AdManager
import app.repository.LocalPushSource
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityAddPressureBinding
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.activity.result.PressureResultActivity
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.viewmodel.PressureModel
import app.ui.binding.setThrottledClickListener
import config.SwitchConfig
import event.EventReporter
import events.PressureEvent
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.StringDecoder
import time.Clock

/** Enters a blood pressure reading (systolic, diastolic, pulse and time) by hand, or edits or deletes one. */
class AddPressureActivity : ToolbarActivity<PressureModel, ActivityAddPressureBinding>() {

    /** Where the screen was opened from; [Edit] opens a saved record. */
    enum class Mode { ADD, Edit, FROM_MORE, MANUAL, HOME }

    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_ENTITY = "entity"

        fun start(context: Context, mode: Mode, entity: BloodPressureEntity?) {
            // The record travels as Gson JSON; a null entity leaves the extra null, which initView
            // reads as add mode.
            context.startActivity(
                Intent(context, AddPressureActivity::class.java)
                    .putExtra(EXTRA_MODE, mode.name)
                    .putExtra(EXTRA_ENTITY, entity?.let { GsonProvider.gson().toJson(it) })
            )
        }
    }

    var bloodPressureEntity: BloodPressureEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A JSON extra means edit mode; this decoded copy is the record that gets edited, saved or
        // deleted.
        val saved = intent.getStringExtra(EXTRA_ENTITY)?.let {
            GsonProvider.gson().fromJson(it, BloodPressureEntity::class.java)
        }
        val entity = saved ?: BloodPressureEntity(Clock.now(), 0L, 120, 80, 75, Clock.now())
        bloodPressureEntity = entity
        if (saved == null) {
            setToolbarTitle(getString(R.string.blood_pressure_newrecord))
        } else {
            setToolbarTitle(getString(R.string.blood_pressure_Edite))
            addMenuItem(getString(R.string.blood_pressure_Delete)) {
                CommonTipDialog.Builder(R.string.blood_pressure_DeleteDialoge_Title, R.string.blood_pressure_DeleteDialoge_Content, null)
                    .setPositiveButton(R.string.blood_pressure_Delete, SavePressureAction(this, saved))
                    .setNegativeButton(R.string.blood_pressure_Cancel) {}
                    .show(supportFragmentManager)
            }
            binding.ivHand.visibility = View.GONE
        }
        // Launched as its own coroutine, so the setup below does not wait for the report.
        lifecycleScope.launch { EventReporter.report(EventReporter.Event.ADD_PRESSURE) }

        binding.picker1.setup(40, 300, entity.contract) { entity.contract = it }
        binding.picker2.setup(20, 200, entity.diastole) { entity.diastole = it }
        binding.picker3.setup(30, 200, entity.pulse) { entity.pulse = it }
        binding.viewAttr.bindAddTime(entity.addTimeStamp, { entity.addTimeStamp = it }, {})
        // Sets level and colour for the starting values, before any pick.
        refreshUi()

        binding.tvSave.setThrottledClickListener { saveEntry() }
        AdManager.showBanner(binding.bannerAd, StringDecoder.decode("", ""), AdDisplayCallback(binding, this))
    }

    override fun initObserver() {
        viewModel.deleteSuccess.observe(this, Observer { deleted ->
            val entity = bloodPressureEntity
            // In edit mode bloodPressureEntity is the saved record, so listeners receive the
            // record that was deleted.
            if (deleted && entity != null) {
                postPressureEvent(entity)
                finish()
            }
        })
    }

    private fun com.minolix.hp.ui.widget.NumberPicker.setup(min: Int, max: Int, value: Int, onPick: (Int) -> Unit) {
        minValue = min
        maxValue = max
        // A stored value outside the range is only shown clamped. A pulse of 250 shows as 200,
        // while the entity keeps 250 until the user picks another number.
        this.value = value.coerceIn(min, max)
        setOnValueChangedListener { _, _, num ->
            onPick(num)
            // Recomputing after every pick keeps level and colour in step with the values that
            // will be saved.
            refreshUi()
            binding.ivHand.visibility = View.GONE
        }
    }

    /** Re-evaluates the reading's level and colour after a value changed. */
    fun refreshUi() {
        val entity = bloodPressureEntity ?: return
        // Level and colour come from LocalPushSource as one pair, so they are always set together.
        val levelAndColor = LocalPushSource.getLevelAndColor(entity)
        entity.level = levelAndColor.first
        entity.color = levelAndColor.second
    }

    /** Saves the reading (after the save interstitial, if one shows). */
    private fun saveEntry() {
        val entity = bloodPressureEntity ?: return
        // The record is written only from the interstitial's callback, so nothing is saved unless
        // that callback runs.
        AdManager.showInterstitial(this, StringDecoder.decode("", "")) { onEntrySaved(entity) }
    }

    private fun onEntrySaved(entity: BloodPressureEntity) {
        lifecycleScope.launch {
            // Only the database write runs on IO. The launch itself runs on the main thread, so
            // the event, navigation and finish below run there after the write completes.
            withContext(Dispatchers.IO) {
                SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(entity)
            }
            postPressureEvent(entity)
            startActivity(Intent(this@AddPressureActivity, PressureResultActivity::class.java)
                .putExtra(StringDecoder.decode("", ""), GsonProvider.gson().toJson(entity)))
            finish()
        }
    }

    private fun postPressureEvent(entity: BloodPressureEntity) {
        // The event is keyed by PressureEvent's class name.
        ApplicationScopeViewModelProvider.eventBusCore.value
            .postEvent(PressureEvent::class.java.name, PressureEvent(entity))
    }

    /** Shows the banner while the screen is up and the banner switch is on. */
    class AdDisplayCallback(
        private val binding: ActivityAddPressureBinding,
        private val activity: AddPressureActivity
    ) : AdInteractionAdapter() {
        /**
         * Ready only while the activity is neither finishing nor destroyed and SwitchConfig
         * reports the switch enabled.
         */
        override fun isReady(): Boolean =
            !(activity.isFinishing || activity.isDestroyed || !SwitchConfig.isEnabled(true))

        override fun onShow(showType: ShowType?) {
            // The banner container becomes visible only once an ad actually shows.
            binding.bannerAd.visibility = View.VISIBLE
        }
    }
}
