package com.minolix.hp.ui.activity.pressure;

import event.EventReporter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.minolix.hp.ui.activity.pressure.AddPressureActivity$initView$1", f = "AddPressureActivity.kt", l = {}, m = "invokeSuspend")
public final class AddPressureActivity$InitViewCoroutine extends SuspendLambda implements Function2 {
    public AddPressureActivity$InitViewCoroutine(Continuation<? super AddPressureActivity$InitViewCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddPressureActivity$InitViewCoroutine((Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new AddPressureActivity$InitViewCoroutine((Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EventReporter.INSTANCE.report(EventReporter.Event.ADD_PRESSURE);
        return Unit.INSTANCE;
    }
}
