/*
 * A one-shot coroutine body that stores a long value under the key
 * "has_float_window_permission_date" in the preferences object the daily view model exposes. The
 * value is fixed when the job is built, and create carries it into each fresh instance, so every
 * run writes the same number.
 */
package app.ui;

import app.core.CalendarUtils;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFloatPermissionDateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DailyViewModel viewModel;
    /**
     * Captured once at construction; nothing here reads the clock.
     */
    public final long timestamp;

    public SaveFloatPermissionDateJob(DailyViewModel dailyViewModel,
                                      long j, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dailyViewModel;
        this.timestamp = j;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new SaveFloatPermissionDateJob(this.viewModel,
                this.timestamp, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return
                ((SaveFloatPermissionDateJob) create((CoroutineScope) obj,
                        (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The long is boxed before saveLong receives it.
        CalendarUtils.saveLong(this.viewModel.getPrefs(),
                "has_float_window_permission_date",
                new Long(this.timestamp));
        return Unit.INSTANCE;
    }
}
