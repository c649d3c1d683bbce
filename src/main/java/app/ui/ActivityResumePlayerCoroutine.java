/*
 * Suspend block that reacts to the owner's lifecycle state. When the repeat flag is true, the
 * owner's event is ON_RESUME and the context is an Activity that is neither finishing nor
 * destroyed, it creates CalendarUtils.cachedSink on first use and calls o() on it. When the flag
 * is false or the event is something else, it calls n() on the cached sink if one exists. It never
 * suspends, and exceptions from sink calls are printed rather than thrown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle.Event;

import app.analytics.AppGlobals;
import app.bible.bean.Holder;
import app.core.CalendarUtils;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityResumePlayerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    /**
     * Read on each run; true sends control to the ON_RESUME check, false goes straight to the n()
     * call.
     */
    public final MutableState<Boolean> $hasRepeat$delegate;
    /**
     * The Holder must be non-null whenever the flag is true, because its event field is read
     * without a check.
     */
    public final MutableState<Holder> $owner;

    public ActivityResumePlayerCoroutine(MutableState<Boolean> mutableState, MutableState<Holder> owner, Context context, Continuation continuation) {
        super(2, continuation);
        this.$hasRepeat$delegate = mutableState;
        this.$context = context;
        this.$owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return new ActivityResumePlayerCoroutine(this.$hasRepeat$delegate, this.$owner, this.$context, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Each call builds a new instance through create and runs its body once, with Unit as the
        // initial result.
        return ((ActivityResumePlayerCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Activity activity;
        Event lifeEvent;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError($result);
        if (this.$hasRepeat$delegate.getValue()) {
            lifeEvent = this.$owner.getValue().event;
            if (lifeEvent == Event.ON_RESUME) {
                Context context = this.$context;
                // Any context that is not an Activity yields a null activity, and the block then
                // returns without touching the sink.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                try {
                    if (!(activity == null || activity.isFinishing())) {
                        try {
                            // A destroyed activity also ends the block with no sink call.
                            if (activity.isDestroyed()) {
                                return Unit.INSTANCE;
                            }
                            try {
                                // The shared instance is created once and reused afterwards.
                                if (CalendarUtils.cachedSink == null) {
                                    (CalendarUtils.cachedSink = new J5.q_2(AppGlobals.getAppContext()).a()).P(2);
                                    // cachedSink is assigned before P(2), s and M run, so if any
                                    // of them throws, the exception is printed and later runs
                                    // reuse the sink without repeating these setup calls.
                                    C2.e_2 analyticsSink2 = CalendarUtils.cachedSink;
                                    if (analyticsSink2 != null) {
                                        analyticsSink2.s(CalendarUtils.getAnalyticsContext());
                                    }
                                    J5.H_2 analyticsSink3 = CalendarUtils.cachedSink;
                                    if (analyticsSink3 != null) {
                                        analyticsSink3.M();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs even when the setup above failed, as long as the field was
                            // assigned.
                            C2.e_2 analyticsSink4 = CalendarUtils.cachedSink;
                            if (analyticsSink4 != null) {
                                analyticsSink4.o();
                            }
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when the flag is false or the event is not ON_RESUME; if no sink was ever
        // created, nothing happens.
        try {
            C2.e_2 analyticsSink5 = CalendarUtils.cachedSink;
            if (analyticsSink5 != null) {
                analyticsSink5.n();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
