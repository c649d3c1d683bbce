/*
 * Suspend lambda that calls AppHelpers.getLongPref for the view model's application with key
 * sync_time and the current time as the default argument. It returns that call's result to the
 * caller, because invoke passes the body's value through.
 */
package app.calendar;

import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;

public final class LoadSyncTimeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public LoadSyncTimeCoroutine(MainViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadSyncTimeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSyncTimeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The default is taken from System.currentTimeMillis() at this call, so it differs between
        // launches.
        return AppHelpers.getLongPref(this.viewModel.getApplication(), "sync_time", new Long(System.currentTimeMillis()));
    }
}
