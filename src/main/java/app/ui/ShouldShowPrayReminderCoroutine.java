/*
 * Suspend block that returns, as a Boolean, the negation of AppHelpers.isTrue called with the view
 * model's application, the key show_pray_reminder and false as its last argument. It writes
 * nothing and does not suspend.
 */
package app.ui;

import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import app.ui8.BibleViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShouldShowPrayReminderCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only its application is used, as the context for the lookup.
     */
    public final DailyViewModel $holder;

    public ShouldShowPrayReminderCoroutine(DailyViewModel bibleViewModel, Continuation continuation) {
        super(2, continuation);
        this.$holder = bibleViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ShouldShowPrayReminderCoroutine(this.$holder, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ShouldShowPrayReminderCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError($result);
        // Nothing is stored here, so repeated runs give the same answer until the key is changed
        // elsewhere.
        return !AppHelpers.isTrue(this.$holder.getApplication(), "show_pray_reminder", false);
    }
}
