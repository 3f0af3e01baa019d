package com.minolix.hp.ui.activity.pressure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPressureActivity$NoOpAction extends Lambda implements Function0 {
    public static final AddPressureActivity$NoOpAction INSTANCE = new AddPressureActivity$NoOpAction();

    public AddPressureActivity$NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
