package com.minolix.hp.ui.activity.pressure;

import action.ActionRunner;

import com.android.billingclient.api.f0_2;
import com.minolix.hp.db.entity.BloodPressureEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPressureActivity$SaveEntryAction extends Lambda implements Function0 {
    public final AddPressureActivity $activity;

    public AddPressureActivity$SaveEntryAction(AddPressureActivity addPressureActivity) {
        super(0);
        this.$activity = addPressureActivity;
    }

    @Override
    public final Object invoke() {
        BloodPressureEntity bloodPressureEntity = this.$activity.bloodPressureEntity;
        if (bloodPressureEntity != null) {
            ActionRunner.run(ActionRunner.INSTANCE, this.$activity, f0_2.a("", ""), new EntryCallback(this.$activity, bloodPressureEntity));
        }
        return Unit.INSTANCE;
    }
}
