/*
 * When run, launches LoadReaderSettings through launchDefaultIn on a scope taken from the Bible
 * view model, and returns without waiting for it. create copies the view model into a new
 * instance, and invoke runs that copy immediately, so the only work done here is starting that
 * job.
 */
package app.plan;

import app.util.CoroutineHelpersKt;
import app.ui8.BibleViewModel;
import app.ui8.LoadReaderSettings;
import app.ui6.AppScreensKt;

public final class ScopeLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BibleViewModel viewModel;

    public ScopeLaunchCoroutine(BibleViewModel bibleViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bibleViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScopeLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScopeLaunchCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        // The job goes into the scope derived from the view model, not into the scope passed to
        // invoke, which this body ignores.
        CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(bibleViewModel), new LoadReaderSettings(bibleViewModel, null));
        return ib.x_2.a;
    }
}
