package com.minolix.hp.ui.activity.pressure

import adlistener.AdShowListener
import admanager.AdManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.android.billingclient.api.f0_2
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.minolix.hp.databinding.ActivityPressureHistoryBinding
import com.minolix.hp.ui.adapter.PressureAdapter
import com.minolix.hp.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.PressureModel
import common.AppScope
import display.DisplayUtils
import events.PressureEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Navigator

class PressureHistoryActivity : ToolbarActivity<PressureModel, ActivityPressureHistoryBinding>() {

    companion object {
        fun start(context: AppCompatActivity, forceNeedAds: Boolean) {
            if (forceNeedAds) {
                AdManager.showAd(context, f0_2.a("", ""), object : AdShowListener() {
                    override fun onShowFailed(
                        platformType: Platform,
                        showType: ShowType,
                        scid: Int,
                        msg: String
                    ) {
                        androidx.core.app.c_2.g(
                            "FbeqgfmJ5Go=\n", "ZdvL9Z/mlgc=\n", platformType,
                            "uqg/8APcISw=\n", "ycBQh1elUUk=\n", showType,
                            "KuI9mqkqSA==\n", "R4dO6chNLbc=\n", msg
                        )
                        Navigator.start(context, PressureHistoryActivity::class)
                    }

                    override fun onShowFinished(scid: Long, value: Double) {
                        Navigator.start(context, PressureHistoryActivity::class)
                    }
                })
            } else {
                Navigator.start(context, PressureHistoryActivity::class)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_History))
        adapterLazy.value.attachTo(binding.rvPressure)
    }

    override fun loadData() {
        viewModel.load()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.records.observe(
            this,
            Observer { list ->
                adapterLazy.value.F(list)
            }
        )
        viewModel.switchChanged.observe(this, Observer(SwitchChangedAction))
        val core = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
        core.c(
            this,
            PressureEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: PressureEvent ->
            AppScope.launch {
                loadData()
            }
        }
    }

    private val adapterLazy = lazy {
        PressureAdapter(f0_2.a("", "")).apply {
            this@PressureHistoryActivity.binding.rvPressure?.adapter = this
            this@PressureHistoryActivity.binding.rvPressure?.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    this.n(),
                    DisplayUtils.dpToPx(this@PressureHistoryActivity, 12),
                    null
                )
            )
            f = androidx.health.platform.client.impl.c_2(this, this@PressureHistoryActivity, 6)
            val headerView = View(this@PressureHistoryActivity)
            headerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(this@PressureHistoryActivity, 50)
            )
            e(headerView)
            val footerView = View(this@PressureHistoryActivity)
            footerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(this@PressureHistoryActivity, 1)
            )
            g(footerView)
        }
    }
}
