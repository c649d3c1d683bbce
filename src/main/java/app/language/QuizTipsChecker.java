/*
 * Coroutine body that writes has_show_add_quiz_tips = true to preferences when the view model's
 * application is a legacy version, and otherwise does nothing; invoke runs it on a fresh instance
 * from create without suspending.
 */
package app.language;

import app.ui.DailyViewModel;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QuizTipsChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel viewModel;

    public QuizTipsChecker(DailyViewModel dailyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuizTipsChecker(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuizTipsChecker quizTipsChecker = (QuizTipsChecker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        quizTipsChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        DailyViewModel viewmodel = this.viewModel;
        // Both the version check and the preference write use the Application from the view model,
        // so no Activity context is needed.
        if (AppScreensKt.isLegacyVersion(viewmodel.getApplication())) {
            // Only ever writes true; nothing here clears the flag, so repeated runs leave it
            // unchanged.
            AppHelpers.setBooleanPref(viewmodel.getApplication(), "has_show_add_quiz_tips", true);
        }
        return Unit.INSTANCE;
    }
}
