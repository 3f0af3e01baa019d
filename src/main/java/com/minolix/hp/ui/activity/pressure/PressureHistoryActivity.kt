/*
 * Shows the list of saved blood-pressure records, with an optional interstitial ad before the
 * screen opens. The adapter is created lazily, and on creation it attaches itself to the list with
 * a divider, a spacer header and a spacer footer. Data comes from PressureModel.load and reaches
 * the adapter through the records observer. A PressureEvent on the app-wide event bus triggers a
 * reload, and a switch change is handed to SwitchChangedAction. Tapping a data row opens the
 * editor for that record.
 */
package com.minolix.hp.ui.activity.pressure

import app.ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityPressureHistoryBinding
import com.minolix.hp.ui.adapter.PressureAdapter
import com.minolix.hp.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.PressureModel
import app.ui.binding.CoroutineScopes
import app.ui.binding.dpToPx
import com.minolix.hp.model.DataType
import events.PressureEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder

class PressureHistoryActivity : ToolbarActivity<PressureModel, ActivityPressureHistoryBinding>() {

    companion object {
        /**
         * With forceNeedAds set, the activity starts only from the ad callback, so the ad comes
         * before the screen.
         */
        fun start(context: AppCompatActivity, forceNeedAds: Boolean) {
            if (forceNeedAds) {
                AdManager.showInterstitial(context, StringDecoder.decode("", "")) {
                    context.startActivity(Intent(context, PressureHistoryActivity::class.java))
                }
            } else {
                context.startActivity(Intent(context, PressureHistoryActivity::class.java))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_History))
        binding.viewHistory.layoutManager = LinearLayoutManager(this)
        // Reading the lazy value forces the adapter's one-time setup here, before any records
        // arrive.
        adapterLazy.value
    }

    override fun loadData() {
        viewModel.load()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.records.observe(
            this,
            Observer { list ->
                adapterLazy.value.setList(list)
            }
        )
        // Each switch value is handed to SwitchChangedAction, which only acts on true.
        viewModel.switchChanged.observe(this, Observer(SwitchChangedAction))
        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        // The subscription passes RESUMED as its lifecycle state and the immediate main
        // dispatcher, and is keyed by the event class name.
        core.observeEvent(
            this,
            PressureEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: PressureEvent ->
            CoroutineScopes.mainScope.launch {
                // The reload is launched on the app's main scope instead of running directly
                // inside the bus callback.
                loadData()
            }
        }
    }

    private val adapterLazy = lazy {
        PressureAdapter(StringDecoder.decode("", "")).apply {
            this@PressureHistoryActivity.binding.viewHistory.adapter = this
            this@PressureHistoryActivity.binding.viewHistory.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    this.headerLayoutCount,
                    this@PressureHistoryActivity.dpToPx(12),
                    null
                )
            )
            // Only rows of type Data open the editor in Edit mode with that row's blood record;
            // rows of other types ignore taps.
            setOnItemClickListener { _, _, position ->
                if (getItem(position).type == DataType.Data) {
                    AddPressureActivity.start(this@PressureHistoryActivity, AddPressureActivity.Mode.Edit, getItem(position).blood)
                }
            }
            // This empty 50dp view acts as top spacing above the first row.
            val headerView = View(this@PressureHistoryActivity)
            headerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                this@PressureHistoryActivity.dpToPx(50)
            )
            addHeaderView(headerView)
            // This empty 1dp view is the list's footer.
            val footerView = View(this@PressureHistoryActivity)
            footerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                this@PressureHistoryActivity.dpToPx(1)
            )
            addFooterView(footerView)
        }
    }
}
