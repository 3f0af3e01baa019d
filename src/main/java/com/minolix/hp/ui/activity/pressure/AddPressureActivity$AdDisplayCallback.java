package com.minolix.hp.ui.activity.pressure;

import com.ads.base.model.ShowType;
import com.minolix.hp.databinding.ActivityAddPressureBinding;

import ads.AdShowCallback;

import config.SwitchConfig;

public final class AddPressureActivity$AdDisplayCallback extends AdShowCallback {
    public final ActivityAddPressureBinding $binding;
    public final AddPressureActivity this$0;

    public AddPressureActivity$AdDisplayCallback(ActivityAddPressureBinding activityAddPressureBinding, AddPressureActivity addPressureActivity) {
        this.$binding = activityAddPressureBinding;
        this.this$0 = addPressureActivity;
    }

    @Override
    public final boolean canShow() {
        return (this.this$0.isFinishing() || this.this$0.isDestroyed() || !SwitchConfig.INSTANCE.isEnabled(true)) ? false : true;
    }

    @Override
    public final void onShow(ShowType showType) {
        this.$binding.adContainer.setVisibility(0);
    }
}
