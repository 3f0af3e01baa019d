package com.minolix.hp.ui.activity.subscribe

import android.view.View
import androidx.appcompat.view.menu.b_2
import app.api.DeviceInfoProvider
import app.ui.drawable.DrawableBitmapConverter
import indicator.ProgressIndicator
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivitySubscribeBinding
import com.minolix.hp.network.entity.resp.ProductGoods

internal fun SubscribeActivity.refreshViewState(
    binding: ActivitySubscribeBinding,
    goods: ProductGoods,
) {
    binding.restoreText.visibility = if (!DeviceInfoProvider.isPriceInfoShown()) View.VISIBLE else View.GONE
    binding.alwayGroup.visibility = if (DeviceInfoProvider.isAlwaysGroupShown()) View.VISIBLE else View.GONE

    if (binding.alwayGroup.visibility == View.VISIBLE) {
        ProgressIndicator.setProgressVisible(this, false)
        DrawableBitmapConverter.applyTint(binding.closeIcon, sg.bigo.ads.R.color.white)
    } else if (DeviceInfoProvider.isPriceInfoShown()) {
        b_2.i("", "", binding.tipsText, 0)
        val price = buildPriceText(goods)
        binding.proText.text = getString(R.string.blood_pressure_Pro_29, price)
    }
}
