/*
 * Fetches the current prayer for the application held by the view model, as a coroutine body whose
 * return value becomes the coroutine's result.
 */
package app.startup;

import android.app.Application;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import prayer.PrayerHelper;

public final class LoadAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;

    public LoadAppCoroutine(MainViewModel mainViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new LoadAppCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns whatever invokeSuspend yields, so the prayer lookup result reaches the
        // caller instead of Unit.
        return ((LoadAppCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);

        PrayerHelper mainRepository = this.viewModel.cacheManager;
        Application application = this.viewModel.getApplication();
        // The cache manager is only null-checked, and throw null aborts with a
        // NullPointerException when it is absent. The lookup itself goes through the static
        // PrayerHelper method with the application.
        if (mainRepository == null) {
            throw null;
        }
        return PrayerHelper.getCurrentPrayer(application);
    }
}
