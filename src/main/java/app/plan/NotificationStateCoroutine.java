package app.plan;

import androidx.lifecycle.Lifecycle;

import app.notification.NotificationHelper;
import app.ui6.AppScreensKt;
import app.bible.bean.Holder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Updates stored notification flags from the lifecycle event held in the state.
 */
public final class NotificationStateCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $state;

    public NotificationStateCoroutine(MutableState stateHolder, Continuation continuation2) {
        super(2, continuation2);
        this.$state = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NotificationStateCoroutine(this.$state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        State stateHolder = this.$state;
        // Pause, stop and destroy set p_a_noti_sh, but only while notifications are enabled. Every
        // other event except resume changes nothing.
        if (((Holder) stateHolder.getValue()).event == Lifecycle.Event.ON_PAUSE || ((Holder) stateHolder.getValue()).event == Lifecycle.Event.ON_STOP || ((Holder) stateHolder.getValue()).event == Lifecycle.Event.ON_DESTROY) {
            if (NotificationHelper.areNotificationsEnabled()) {
                AppScreensKt.putBoolean("p_a_noti_sh", true);
            }
        } else if (((Holder) stateHolder.getValue()).event == Lifecycle.Event.ON_RESUME) {
            // Resume clears p_a_noti_st whether or not notifications are enabled.
            AppScreensKt.putBoolean("p_a_noti_st", false);
        }
        return Unit.INSTANCE;
    }
}
