/*
 * Sets the subscribe screen's visibility, tint and price text from two display flags, and is
 * called with the binding and the product whose price is shown.
 */
package com.minolix.hp.ui.activity.subscribe

import android.view.View
import app.api.DeviceInfoProvider
import utils.DrawableBitmapConverter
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

    // The check reads the visibility set just above, so it follows isAlwaysGroupShown; when that
    // group is visible the price branch is skipped even if price info is shown, and tipsText is
    // left as it was.
    if (binding.alwayGroup.visibility == View.VISIBLE) {
        ProgressIndicator.setLightMode(this, false)
        DrawableBitmapConverter.setTint(binding.closeIcon, R.color.white)
    } else if (DeviceInfoProvider.isPriceInfoShown()) {
        binding.tipsText.visibility = View.VISIBLE
        val price = buildPriceText(goods)
        binding.proText.text = getString(R.string.blood_pressure_Pro_29, price)
    }
}
