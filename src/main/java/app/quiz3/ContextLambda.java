/*
 * Coroutine body bound to a PrayView and a Context that returns PrayerHelper.getCurrentPrayer for
 * that context without suspending. create copies both references into a fresh instance for the new
 * continuation, and invoke runs that instance with Unit. Before the lookup, invokeSuspend passes
 * its input to AppScreensKt.rethrowIfError and reads the presenter's iconProvider value.
 */
package app.quiz3;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import prayer.PrayerHelper;
import kotlinx.coroutines.CoroutineScope;
import app.ui6.AppScreensKt;

/**
 * Suspend lambda that asks {@link PrayerHelper#getCurrentPrayer} about the given context.
 */
public final class ContextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrayView presenter;
    public final Context context;

    public ContextLambda(PrayView prayView, Context context, Continuation continuation) {
        super(2, continuation);
        this.presenter = prayView;
        this.context = context;
    }

    /**
     * The first argument is ignored; only the stored presenter and context carry over to the new
     * instance.
     */
    @Override public final Continuation create(Object unit, Continuation continuation) {
        return new ContextLambda(presenter, context, continuation);
    }

    @Override public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ContextLambda) create((CoroutineScope) coroutineScope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The value is read for its effect only, and the result is not kept.
        this.presenter.iconProvider.getValue();
        return PrayerHelper.getCurrentPrayer(this.context);
    }
}
