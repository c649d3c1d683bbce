/*
 * Suspend block that does its work at most once per shared click flag. The first run sets the
 * flag, passes a Bundle to A_2.j0 together with the application context, and then starts
 * PrayAndReadService through AppHelpers.startServiceSafely. Later runs find the flag already true
 * and return at once.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.analytics.AppGlobals;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import holy.bible.kjv.verse.audio.common.service.PrayAndReadService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartPrayNotificationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    /**
     * Shared with the caller; setting it to true here turns later runs into no-ops, and a caller
     * that resets it to false enables the work again.
     */
    public final MutableState<Boolean> $hasClick$delegate;

    public StartPrayNotificationCoroutine(MutableState<Boolean> mutableState, Context context, Continuation continuation) {
        super(2, continuation);
        this.$hasClick$delegate = mutableState;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return new StartPrayNotificationCoroutine(this.$hasClick$delegate, this.$context, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((StartPrayNotificationCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError($result);
        if (this.$hasClick$delegate.getValue()) {
            return Unit.INSTANCE;
        }
        // Set before any work, so a later run exits early even if something below throws.
        this.$hasClick$delegate.setValue(Boolean.TRUE);
        // The Bundle call uses the application context from AppGlobals, while the service start
        // uses the captured $context.
        Context context = AppGlobals.getAppContext();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "");
            androidx.work.A_2.j0(context, "p_r_noti_sh", bundle);
        } catch (Exception e) {
            // A failure in the Bundle call is printed, and the service is still started.
            e.printStackTrace();
        }
        AppHelpers.startServiceSafely(this.$context, new Intent(this.$context, PrayAndReadService.class));
        return Unit.INSTANCE;
    }
}
