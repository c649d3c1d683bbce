/*
 * Runs as a restartable suspend effect: invoke builds a fresh copy through create with the given
 * continuation and runs its invokeSuspend once with Unit. Each run writes the current time into
 * requestedAt, then false into adShowing, and returns Unit without suspending.
 */
package app.ui9;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ui6.AppScreensKt;

/**
 * AdHelper.AdStatusView's effect, run again for each new request count: it marks the time of the
 * request and, since no ad ever fills here, that no ad is showing.
 */
public final class ProgressEffectBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int requestCount;
    public final Activity activity;
    public final Context context;
    public final MutableState adShowing;
    public final MutableState requestedAt;

    public ProgressEffectBlock(int requestCount, Activity activity, Context context, MutableState adShowing, MutableState requestedAt, kotlin.coroutines.Continuation continuation) {
        // The arity 2 matches Function2: the effect's input plus the continuation.
        super(2, continuation);
        this.requestCount = requestCount;
        this.activity = activity;
        this.context = context;
        this.adShowing = adShowing;
        this.requestedAt = requestedAt;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance. The two MutableState fields are the same references,
        // so every copy writes the caller's state.
        return new ProgressEffectBlock(this.requestCount, this.activity, this.context, this.adShowing, this.requestedAt, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressEffectBlock) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppScreensKt.rethrowIfError(obj);
        // The time is a boxed Long of epoch milliseconds, read from the wall clock, so it can jump
        // if the device clock changes.
        this.requestedAt.setValue(Long.valueOf(System.currentTimeMillis()));
        this.adShowing.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
