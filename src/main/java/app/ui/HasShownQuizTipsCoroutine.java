/*
 * Suspend block that, when AppScreensKt.isEnabled holds for the view model's application, sets the
 * boolean preference has_show_add_quiz_tips to true. It then returns the negation of
 * AppHelpers.isTrue for that same key with false as its last argument. It does not suspend.
 */
package app.ui;

import app.ui6.AppHelpers;
import app.ui8.BibleViewModel;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HasShownQuizTipsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DailyViewModel $holder;

    public HasShownQuizTipsCoroutine(DailyViewModel bibleViewModel, Continuation continuation) {
        super(2, continuation);
        this.$holder = bibleViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new HasShownQuizTipsCoroutine(this.$holder, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((HasShownQuizTipsCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError($result);
        // When this check fails the preference is left unchanged, so the result depends on what
        // earlier runs or other code stored.
        if (AppScreensKt.isEnabled(this.$holder.getApplication())) {
            AppHelpers.setBooleanPref(this.$holder.getApplication(), "has_show_add_quiz_tips", true);
        }
        // Returns a Boolean, not Unit; a caller gets true exactly when the isTrue call yields
        // false.
        return !AppHelpers.isTrue(this.$holder.getApplication(), "has_show_add_quiz_tips", false);
    }
}
