package com.minolix.hp.ui.activity.pressure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPressureActivity$NoOpCallback extends Lambda implements Function0 {
    public static final AddPressureActivity$NoOpCallback INSTANCE = new AddPressureActivity$NoOpCallback();

    public AddPressureActivity$NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
